package app.sdk.ads.core.ad.render.template.diff;

/** Stand-in for the ad SDK's template saving task: holds what the app's code reads, reaches no SDK. */
public class SaveTemplateTask implements Runnable {
    public SaveTemplateTask(TemplateDiffManager manager, String id, String url, String md5, String data, String version, String rit) {
    }

    /** The SDK would store the template here. */
    @Override
    public void run() {
    }
}
