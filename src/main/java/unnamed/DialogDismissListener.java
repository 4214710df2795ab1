/*
 * Click handler for an ExitDialog: kind 0 dismisses it and then runs the onExit function, while
 * kind 1 only dismisses it.
 */
package unnamed;

import android.view.View;

import app.dialog.ExitDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Object obj;

    public DialogDismissListener(int input0, Object input1) {
        kind = input0;
        obj = input1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((ExitDialog) this.obj).dismiss();
                ((ExitDialog) this.obj).onExit.invoke();
                break;
            }
            case 1: {
                ((ExitDialog) this.obj).dismiss();
                break;
            }
            default: {
                throw null;
            }
        }
    }

}
