/*
 * Click listener for RateDialog's close button that only dismisses the dialog, without running its
 * onDismiss callback.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener
implements View.OnClickListener {

    public DismissClickListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    public final RateDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
