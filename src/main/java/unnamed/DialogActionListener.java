/*
 * Click handler for the buttons of a DeleteDialog: kind 0 confirms and kind 1 only closes.
 * Confirming dismisses the dialog first, then notifies both optional hooks, the onDelete function
 * and then the deleteListener callback.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.dialog.DeleteDialog;
import app.dialog.DeleteCallback;

public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Object obj;

    public DialogActionListener(int input0, Object input1) {
        kind = input0;
        obj = input1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((DeleteDialog) this.obj).dismiss();
                // Either hook may be unset. Each is called only when non-null, and both run if
                // both are set.
                Function0<Unit> onDelete = ((DeleteDialog) this.obj).onDelete;

                if (onDelete != null) {
                    onDelete.invoke();
                }

                DeleteCallback listener = ((DeleteDialog) this.obj).deleteListener;
                if (listener != null) {
                    listener.onClick();
                }
                break;
            }
            case 1: {
                ((DeleteDialog) this.obj).dismiss();
                break;
            }
            default: {
                throw null;
            }
        }
    }

}
