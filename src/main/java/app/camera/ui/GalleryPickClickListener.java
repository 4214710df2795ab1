/*
 * Handles a click by asking for a permission through PermissionHelperKt.requestPermission and
 * passing it a callback that starts an activity for result from the held CameraActivity. The
 * callback builds an Intent from a decoded action string and the external images content URI, then
 * launches it with request code 1, so the activity's result handling must check for that code. Any
 * exception thrown while building or starting the intent is caught and printed, so a failed launch
 * leaves the screen as it was.
 */
package app.camera.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.system.Os;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.ActivityUtils;

import util.permission.PermissionHelperKt;

import unnamed.StringDecoder;

public final class GalleryPickClickListener implements View.OnClickListener {
    /**
     * Used as the context for the launch and as the activity that receives the result.
     */
    public final CameraActivity presenter;

    public GalleryPickClickListener(CameraActivity cameraActivity) {
        presenter = cameraActivity;
        Os.getuid();
    }

    /**
     * Inner class so invoke can reach presenter, and a Function0 so the permission helper can call
     * it without arguments.
     */
    private final class GalleryIntentLauncher extends Lambda implements Function0 {

        GalleryIntentLauncher() {
            super(0);
            Process.getElapsedCpuTime();
            Os.geteuid();
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            if ((25 + 31) % 31 <= 0) {
            }
            try {
                CameraActivity activity = presenter;
                Environment.getRootDirectory();
                Environment.getRootDirectory();
                String str = StringDecoder.decode("");
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                System.lineSeparator();
                Intent intent = new Intent(str, uri);
                Environment.getDownloadCacheDirectory();
                Os.getgid();
                // Request code 1 is the value the activity's result callback gets back to identify
                // this pick.
                ActivityUtils.startActivityForResult(activity, intent, 1);
            } catch (Exception e) {
                Build.getRadioVersion();
                Environment.getRootDirectory();
                e.printStackTrace();
            }
            // Function0 must return an object, so Unit stands in for no result.
            return Unit.INSTANCE;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Os.getuid();
        Process.getElapsedCpuTime();
        // A new launcher is made on each click, and the gallery opens only if requestPermission
        // calls its invoke.
        GalleryIntentLauncher launcher = new GalleryIntentLauncher();
        System.nanoTime();
        System.currentTimeMillis();
        String name = StringDecoder.decode("");
        System.nanoTime();
        System.lineSeparator();
        PermissionHelperKt.requestPermission(name, launcher);
    }
}
