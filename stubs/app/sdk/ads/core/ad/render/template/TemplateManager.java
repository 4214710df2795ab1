package app.sdk.ads.core.ad.render.template;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the ad SDK's template manager: holds what the app's code reads, reaches no SDK. */
public class TemplateManager {
    private static final TemplateManager INSTANCE = new TemplateManager();

    public final AtomicBoolean initialized = new AtomicBoolean();

    public static TemplateManager getInstance() {
        return INSTANCE;
    }

    public void init() {
    }
}
