/*
 * Resets the star row to the normal drawable when an animation ends, undoing the checked images
 * that StarCheckAnimationListener sets. It updates children 0 through 4 whatever was selected, so
 * the row needs at least five children.
 */
package app.camera.di.ui.widget;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hit.camera.pip.R;

import kotlin.TypeCastException;
import kotlin.jvm.internal.Intrinsics;

import unnamed.StringDecoder;

public final class StarFillAnimationListener implements Animation.AnimationListener {
    public final StarRatingView layout;

    public StarFillAnimationListener(StarRatingView layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, StringDecoder.decode(""));

        // Five fixed indices, independent of any count, so every star returns to the unchecked
        // image; a missing child stops the reset with a TypeCastException.
        for (int i = 0; i <= 4; ++i) {
            RelativeLayout starLayout = this.layout;
            View child = starLayout.getChildAt(i);
            if (child == null) {
                throw new TypeCastException(StringDecoder.decode(""));
            }

            ImageView star = (ImageView) child;
            star.setImageResource(R.drawable.ic_star_normal);
        }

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
