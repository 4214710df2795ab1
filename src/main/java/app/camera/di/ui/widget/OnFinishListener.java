/*
 * Callback with no arguments, fired when a WaveView's wave animation ends.
 */
package app.camera.di.ui.widget;

public interface OnFinishListener {
    void onFinish();
}
