/*
 * Animation listener that, when a WaveView's wave animation ends, turns off both waves and calls
 * the view's OnFinishListener if one is set.
 */
package app.camera.di.ui.widget;

import android.view.animation.Animation;

public class WaveAnimationListener implements Animation.AnimationListener {

    public final WaveView waveView;

    public WaveAnimationListener(WaveView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both flags are cleared before the callback. The next onDraw then fills the whole card
        // with the primary colour and draws no wave.
        waveView.drawFirstWave = false;
        waveView.drawSecondWave = false;
        if (waveView.listener != null)
            waveView.listener.onFinish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
