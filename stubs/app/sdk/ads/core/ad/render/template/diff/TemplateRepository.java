package app.sdk.ads.core.ad.render.template.diff;

/** Stand-in for the ad SDK's template repository: holds what the app's code reads, reaches no SDK. */
public class TemplateRepository {
    private static final TemplateRepository INSTANCE = new TemplateRepository();

    public static TemplateRepository getInstance() {
        return INSTANCE;
    }
}
