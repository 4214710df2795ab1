package app.sdk.ads.core.ad.render.template.diff;

import app.sdk.ads.core.ad.GlobalContextHolder;
import java.io.File;

/** Stand-in for the ad SDK's template files: holds what the app's code reads, reaches no SDK. */
public class TemplateFileManager {
    private static final TemplateFileManager INSTANCE = new TemplateFileManager();

    public boolean templateEnabled;

    public static TemplateFileManager getInstance() {
        return INSTANCE;
    }

    public static File getTemplateFile() {
        return new File(GlobalContextHolder.getContext().getCacheDir(), "tt_tmpl_pkg");
    }
}
