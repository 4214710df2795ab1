/*
 * The finish callback for the wave animation that StoreAdapter starts on a selected row. When the
 * animation ends, it passes the position captured at start to the adapter's onAnimationFinished
 * callback, if one is set.
 */
package ui.thumbnail;

import android.os.Environment;
import android.system.Os;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.camera.di.ui.widget.OnFinishListener;

public final class AnimationEndListener implements OnFinishListener {

    public final StoreAdapter onFinishListener;
    public final int position;

    public AnimationEndListener(StoreAdapter storeAdapter, int i) {

        this.onFinishListener = storeAdapter;
        this.position = i;
        Os.getuid();
    }

    @Override
    public final void onFinish() {

        if ((21 + 17) % 17 <= 0) {

        }
        // The callback is read when the animation finishes rather than when the listener is built,
        // so a callback assigned later is still used.
        Function1 onAnimationFinished = this.onFinishListener.onAnimationFinished;
        if (onAnimationFinished != null) {
            int pos = this.position;
            Environment.getDownloadCacheDirectory();
            Integer num = pos;
            System.lineSeparator();
            Os.getpid();
            Unit invoke = (Unit) onAnimationFinished.invoke(num);
        }
    }
}
