package app.dialog;

import k.s_2;
import k.z.b.l;
import k.z.c.k_2;

public final class RateTouchHandler
extends k_2
implements l {

    public RateTouchHandler(RateDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    public final RateDialog dialog;

    @Override
    public Object s(Object p1) {
        // A rating of three or more closes the dialog and runs its callback.
        if (((Number) p1).intValue() >= 3) {
            dialog.dismiss();
            dialog.onDismiss.invoke();
        }

        return s_2.a;
    }
}
