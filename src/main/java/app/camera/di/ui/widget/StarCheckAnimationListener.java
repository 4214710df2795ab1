/*
 * Swaps star images to the checked drawable when an animation ends, then reports the chosen count
 * to the rating view's touch listener. Child views of the star row are read by index from 0, and
 * checkedCount is inclusive: a count of 2 marks children 0, 1 and 2, and leaves the rest alone.
 * Once the images are updated, the listener call is posted to the main thread with a 100 ms delay
 * instead of being made directly.
 */
package app.camera.di.ui.widget;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ThreadUtils;
import com.hit.camera.pip.R;

import kotlin.TypeCastException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.StringDecoder;

public final class StarCheckAnimationListener implements Animation.AnimationListener {
    public final StarRatingView layout;
    public final int checkedCount;

    public StarCheckAnimationListener(StarRatingView layout, int checkedCount) {
        this.layout = layout;
        this.checkedCount = checkedCount;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, StringDecoder.decode(""));

        // Walks indices 0 to 5, but only those not above checkedCount are changed.
        for (int i = 0; i <= 5; ++i) {
            if (i <= this.checkedCount) {
                RelativeLayout starLayout = this.layout;
                View child = starLayout.getChildAt(i);
                // getChildAt yields null for an index past the last child, so a short row stops
                // here with a TypeCastException rather than failing at the cast.
                if (child == null) {
                    throw new TypeCastException(StringDecoder.decode(""));
                }

                ImageView star = (ImageView) child;
                star.setImageResource(R.drawable.ic_star_checked);
            }
        }


        Handler handler = ThreadUtils.getMainHandler();
        Runnable notifyListener = new Runnable() {
            @Override
            public final void run() {
                // The listener is read when the Runnable runs, so one set or cleared during the
                // 100 ms delay is the one that counts; a null listener means nothing is reported.
                Function1<Integer, Unit> onTouchListener = StarCheckAnimationListener.this.layout.getOnTouchListener();
                if (onTouchListener != null) {
                    Integer count = StarCheckAnimationListener.this.checkedCount;
                    onTouchListener.invoke(count);
                }

            }
        };
        handler.postDelayed(notifyListener, 100L);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, StringDecoder.decode(""));
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, StringDecoder.decode(""));
    }
}
