package app.sdk.ads.core.ad.render.template.diff;

import app.sdk.ads.core.ad.model.TemplateModel;

/** Stand-in for the ad SDK's template update task: holds what the app's code reads, reaches no SDK. */
public class UpdateTemplateTask implements Runnable {
    public UpdateTemplateTask(TemplateModel model) {
    }

    /** The SDK would refresh the template here. */
    @Override
    public void run() {
    }
}
