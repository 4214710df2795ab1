/*
 * Touch listener that has its StarRatingView rescale the touched view: to 1.6 on press and back to
 * 1.0 on release, passing along the view's Integer tag. Other actions change nothing but are still
 * consumed.
 */
package app.camera.di.ui.widget;

import android.view.MotionEvent;
import android.view.View;

import kotlin.TypeCastException;
import kotlin.jvm.internal.Intrinsics;

import unnamed.StringDecoder;

public final class PressScaleListener implements View.OnTouchListener {
    public final StarRatingView owner;

    public PressScaleListener(StarRatingView starRatingView) {
        this.owner = starRatingView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(v, StringDecoder.decode(""));
        Intrinsics.checkParameterIsNotNull(event, StringDecoder.decode(""));
        int action = event.getAction();
        String message = StringDecoder.decode("");
        if (action == MotionEvent.ACTION_DOWN) {
            Object tag = v.getTag();
            // A missing tag throws before the cast. A tag of any other type fails the Integer cast
            // with a ClassCastException.
            if (tag == null)
                throw new TypeCastException(message);
            StarRatingView.scaleStar(owner, v, 1.6f, ((Integer) tag).intValue());
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            Object tag = v.getTag();
            if (tag == null)
                throw new TypeCastException(message);
            StarRatingView.scaleStar(owner, v, 1.0f, ((Integer) tag).intValue());
        }
        // Returning true for every event, including ignored ones, claims the gesture, so the later
        // ACTION_UP reaches this listener.
        return true;
    }
}
