package app.store.ui;

import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import k.s_2;
import k.z.b.l;
import k.z.c.k_2;

public final class ItemChangedCallback extends k_2 implements l {
    public final CancelAction owner;

    public ItemChangedCallback(CancelAction cancelAction) {
        super(1);
        this.owner = cancelAction;
        Build.getRadioVersion();
    }

    @Override
    public Object s(Object obj) {
        Boolean changed = (Boolean) obj;
        Build.getRadioVersion();
        System.nanoTime();
        if (changed) {
            StoreActivity storeActivity = this.owner.owner.owner;
            System.currentTimeMillis();
            RecyclerView.Adapter adapter = StoreActivity.adapterOf(storeActivity);
            int position = this.owner.position;
            Build.getRadioVersion();
            adapter.notifyItemChanged(position);
        }
        return s_2.a;
    }
}
