/*
 * Click listener that sets the static GlEnvironment.clicked flag on any click; one shared instance
 * is built at class load.
 */
package app.camera.ui;

import android.view.View;

public final class ClickFlagListener implements View.OnClickListener {

    public static final ClickFlagListener INSTANCE;

    public ClickFlagListener() {
    }

    @Override
    public final void onClick(View view) {
        GlEnvironment.clicked = true;
    }

    static {
        ClickFlagListener instance = new ClickFlagListener();
        INSTANCE = instance;
    }
}
