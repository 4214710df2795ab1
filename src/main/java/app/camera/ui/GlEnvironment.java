/*
 * Sets up GPU image rendering for a camera view. The constructor checks the device's required
 * OpenGL ES version; if it is at least 2.0, it stores the context and passes a new default
 * GPUImageFilter to a new CameraRenderer, and otherwise it throws IllegalStateException.
 */
package app.camera.ui;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.opengl.GLSurfaceView;

import unnamed.StringDecoder;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

@SuppressLint("WrongConstant")
public class GlEnvironment {
    public final CameraRenderer renderer;
    public GLSurfaceView surfaceView;
    public final Context context;
    public GPUImageFilter filter;
    /**
     * This flag is static, so all instances share it; ClickFlagListener sets it to true on each
     * click.
     */
    public static boolean clicked;

    /** How the camera picture fills the view. */
    public enum ScaleType {
        CENTER_INSIDE, CENTER_CROP
    }


    public GlEnvironment(Context context) {
        ActivityManager activityManager = (ActivityManager)context.getSystemService(StringDecoder.decode(""));
        // Requires OpenGL ES 2.0 or higher
        boolean flag = activityManager.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
        if (flag) {
            this.context = context;
            filter = new GPUImageFilter();
            this.renderer = new CameraRenderer(filter);
        } else {
            // Throwing here means no instance is ever built without a context, filter and
            // renderer.
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }
}
