/*
 * Forwards a click on any view to the owning store screen's back-press handling, so the view
 * behaves like the system back key.
 */
package app.store.ui;

import android.os.Environment;
import android.system.Os;
import android.view.View;

import app.resources.ids.ui.base.ConfirmExitActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final StoreActivity owner;

    public BackPressClickListener(StoreActivity storeActivity) {
        this.owner = storeActivity;
        Environment.getRootDirectory();
        System.currentTimeMillis();
    }

    @Override
    public final void onClick(View view) {
        // The store screen is reached through its ConfirmExitActivity type, so onBackPressed runs
        // whatever behaviour that type and StoreActivity define.
        ConfirmExitActivity activity = this.owner;
        Os.getegid();
        activity.onBackPressed();
    }
}
