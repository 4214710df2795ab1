/*
 * Passed to the rewarded-video controller by CancelAction; it receives a Boolean and, when it is
 * true, tells the store screen's adapter to rebind the row at the recorded position. False leaves
 * the list untouched.
 */
package app.store.ui;

import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemChangedCallback extends Lambda implements Function1 {
    public final CancelAction owner;

    public ItemChangedCallback(CancelAction cancelAction) {
        super(1);
        this.owner = cancelAction;
        Build.getRadioVersion();
    }

    @Override
    public Object invoke(Object obj) {
        Boolean changed = (Boolean) obj;
        Build.getRadioVersion();
        System.nanoTime();
        if (changed) {
            // Walks from CancelAction to RewardedVideoLoader to StoreActivity to reach the
            // adapter.
            StoreActivity storeActivity = this.owner.owner.owner;
            System.currentTimeMillis();
            RecyclerView.Adapter adapter = storeActivity.getAdapter();
            int position = this.owner.position;
            Build.getRadioVersion();
            adapter.notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }
}
