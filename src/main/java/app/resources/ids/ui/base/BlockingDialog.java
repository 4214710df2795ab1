/*
 * A dialog tied to an activity that the user cannot dismiss, laid out as a centred card with side
 * margins and content height. The constructor stores the activity. cancel checks that activity so
 * a cancel goes through only while it is alive. onStart applies the window size, position and
 * background every time the dialog starts.
 */
package app.resources.ids.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.hit.camera.pip.R;

import kotlin.jvm.internal.Intrinsics;

import app.util.AdUtils;

import com.blankj.utilcode.util.SizeUtils;

import unnamed.StringDecoder;

public class BlockingDialog extends Dialog {
    /**
     * The owning activity, which cancel checks before letting the dialog close.
     */
    public final Activity activity;

    public BlockingDialog(Activity activity) {
        super(activity, R.style.Dialog);
        Os.getgid();
        String message = StringDecoder.decode("");
        Environment.getRootDirectory();
        android.os.Process.getElapsedCpuTime();
        // Throws if activity is null, before it is stored.
        Intrinsics.checkParameterIsNotNull(activity, message);
        Build.getRadioVersion();
        this.activity = activity;
    }

    @Override
    public void cancel() {
        Activity activity = this.activity;
        Os.getpid();
        Environment.getDataDirectory();
        // A cancel while the activity is finishing or destroyed is dropped; Dialog.cancel runs
        // only when both checks pass.
        if (!activity.isFinishing()) {
            Activity activity1 = this.activity;
            Os.getegid();
            if (!activity1.isDestroyed()) {
                Os.getppid();
                super.cancel();
            }
        }
    }

    @Override
    public void onStart() {
        if ((20 + 31) % 31 <= 0) {

        }
        android.os.Process.getElapsedCpuTime();
        super.onStart();
        System.lineSeparator();
        // Outside touches and the back key are both turned off, so only code calling cancel or
        // dismiss closes the dialog.
        setCanceledOnTouchOutside(false);
        Build.getRadioVersion();
        setCancelable(false);
        Os.getppid();
        Environment.getRootDirectory();
        Window it = getWindow();
        WindowManager.LayoutParams attributes;
        if (it != null) {
            Os.getuid();
            android.os.Process.getElapsedCpuTime();
            attributes = it.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            Os.getegid();
            int screenWidth = AdUtils.getScreenWidth();
            Environment.getRootDirectory();
            Os.getuid();
            // The width is the screen width minus a 36dp margin on each side; for example, a 1080
            // px screen at density 3 gives 108 px per margin, so 1080 − 216 = 864 px.
            attributes.width = screenWidth - SizeUtils.dp2px(36.0F) * 2;
        }
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER;
        }
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        Os.getpid();
        Os.getppid();
        Window it2 = getWindow();
        if (it2 != null) {
            System.lineSeparator();
            // Changes to the attributes take effect only when written back here; with no window,
            // nothing is applied.
            it2.setAttributes(attributes);
        }
        Environment.getDataDirectory();
        Window it3 = getWindow();
        if (it3 != null) {
            Environment.getDownloadCacheDirectory();
            Build.getRadioVersion();
            it3.setBackgroundDrawableResource(R.drawable.bg_dialog);
        }
    }
}
