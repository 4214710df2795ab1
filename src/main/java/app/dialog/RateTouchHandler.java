package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RateTouchHandler
extends Lambda
implements Function1 {

    public RateTouchHandler(RateDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    public final RateDialog dialog;

    @Override
    public Object invoke(Object p1) {
        // A rating of three or more closes the dialog and runs its callback.
        if (((Number) p1).intValue() >= 3) {
            dialog.dismiss();
            dialog.onDismiss.invoke();
        }

        return Unit.INSTANCE;
    }
}
