/*
 * Click listener for a confirm dialog's button that dismisses the dialog first and then runs its
 * onConfirm callback.
 */
package app.dialog;

import android.view.View;

public final class ConfirmClickListener
implements View.OnClickListener {

    public ConfirmClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }
    
    public final ConfirmDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        dialog.onConfirm.invoke();
    }
    
}
