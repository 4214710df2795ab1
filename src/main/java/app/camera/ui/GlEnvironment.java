package app.camera.ui;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.opengl.GLSurfaceView;

import unnamed.StringDecoder;

import x.a.a.a.a.b.c;

@SuppressLint("WrongConstant")
public class GlEnvironment {
    public final CameraRenderer helper;
    public GLSurfaceView surfaceView;
    public final Context context;
    public c renderer;
    public static boolean clicked;


    public GlEnvironment(Context context) {
        ActivityManager activityManager = (ActivityManager)context.getSystemService(StringDecoder.decode(""));
        // Requires OpenGL ES 2.0 or higher
        boolean flag = activityManager.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
        if (flag) {
            this.context = context;
            renderer = new c();
            this.helper = new CameraRenderer(renderer);
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }
}
