package app.sdk.ads.core.ad.render.template.diff;

import app.sdk.ads.core.ad.model.TemplateModel;

/** Stand-in for the ad SDK's template diff manager: holds what the app's code reads, reaches no SDK. */
public class TemplateDiffManager {
    private static final TemplateDiffManager INSTANCE = new TemplateDiffManager();

    public static TemplateDiffManager getInstance() {
        return INSTANCE;
    }

    /** No template is stored in this build. */
    public TemplateModel getTemplate(String id) {
        return null;
    }
}
