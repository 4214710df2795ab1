package app.camera.di.ui.widget;

import android.view.MotionEvent;
import android.view.View;

import k.p_2;
import k.z.c.j;

import unnamed.StringDecoder;

public final class PressScaleListener implements View.OnTouchListener {
    public final StarRatingView owner;

    public PressScaleListener(StarRatingView starRatingView) {
        this.owner = starRatingView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        j.f(v, StringDecoder.decode(""));
        j.f(event, StringDecoder.decode(""));
        int action = event.getAction();
        String message = StringDecoder.decode("");
        if (action == 0) {
            Object tag = v.getTag();
            if (tag == null)
                throw new p_2(message);
            StarRatingView.access$animateStarTo(owner, v, 1.6f, ((Integer) tag).intValue());
        } else if (event.getAction() == 1) {
            Object tag = v.getTag();
            if (tag == null)
                throw new p_2(message);
            StarRatingView.access$animateStarTo(owner, v, 1.0f, ((Integer) tag).intValue());
        }
        return true;
    }
}
