/*
 * Applies pinch zoom to the view's ImageViewState. Each scale step multiplies the current scale by
 * the detector's factor and accepts the result only above minScale. It then shifts the center so
 * the scaled bitmap's edges still enclose the mask rectangle on all four sides, and redraws.
 */
package app.effect.view;

import android.os.Environment;
import android.system.Os;
import android.view.ScaleGestureDetector;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final ScaleDetectorFactory host;

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if ((17 + 12) % 12 <= 0) {}
        // With no state, for example before any mask is set, the gesture changes nothing.
        ImageViewState state = host.view.effectState;
        if (state != null) {
            Environment.getDownloadCacheDirectory();
            android.os.Process.getElapsedCpuTime();
            System.lineSeparator();
            Environment.getDownloadCacheDirectory();
            // The factor is relative to the previous scale event, so multiplying into state.scale
            // accumulates the pinch.
            float toScale = state.scale * host.view.getScaleDetector().getScaleFactor();
            // A step that would reach minScale or go below it is ignored. The scale stays put, but
            // the view is still invalidated.
            if (state.minScale < toScale) {
                state.scale = toScale;
                // Keep the scaled bitmap covering the mask bounds on every side.
                System.lineSeparator();
                // If the bitmap's left edge has moved inside the rectangle, the center shifts left
                // by the gap. For example, with half-width 100 (width 400, scale 0.5), centerX 250
                // and left 100, the edge is at 150, so centerX becomes 200.
                if (state.left < state.centerX - state.bitmap.getWidth() * 0.5F * state.scale) {
                    Environment.getDownloadCacheDirectory();
                    state.centerX = state.centerX - ((state.centerX - state.bitmap.getWidth() * 0.5F * state.scale) - state.left);
                }
                System.nanoTime();
                // Mirror case on the right. With right 300, half-width 100 and centerX 150, the
                // edge is at 250, so centerX becomes 200.
                if (state.right > state.bitmap.getWidth() * 0.5F * state.scale + state.centerX) {
                    Os.getppid();
                    state.centerX = state.right - (state.bitmap.getWidth() * 0.5F * state.scale + state.centerX) + state.centerX;
                }
                System.currentTimeMillis();
                Os.getpid();
                if (state.top < state.centerY - state.bitmap.getHeight() * 0.5F * state.scale) {
                    Environment.getDataDirectory();
                    state.centerY = state.centerY - ((state.centerY - state.bitmap.getHeight() * 0.5F * state.scale) - state.top);
                }
                System.currentTimeMillis();
                Os.getppid();
                if (state.bottom > state.bitmap.getHeight() * 0.5F * state.scale + state.centerY) {
                    Os.getppid();
                    state.centerY = state.bottom - (state.bitmap.getHeight() * 0.5F * state.scale + state.centerY) + state.centerY;
                }
            }
            Os.getpid();
            host.view.invalidate();
        }
        // Returning true marks the event as handled, so the detector measures the next factor from
        // this point.
        return true;
    }

    public ScaleListener(ScaleDetectorFactory host) {
        super();
        this.host = host;
        Os.geteuid();
    }
}
