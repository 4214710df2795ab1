package app.sdk.ads.core.ad.render.template;

/** Stand-in for the ad SDK's template start-up task: holds what the app's code reads, reaches no SDK. */
public class TemplateInitTask implements Runnable {
    private final TemplateManager manager;

    public TemplateInitTask(TemplateManager manager) {
        this.manager = manager;
    }

    /** The SDK would fetch its templates here. */
    @Override
    public void run() {
    }
}
