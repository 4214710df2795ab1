/*
 * On click, stores false under a preference key through SPUtils, then leaves the splash screen via
 * SplashActivity.launchMainAndFinish.
 */
package jalritix.p3bebc729.pbaeecc7c.p90c86177.splash;

import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import unnamed.StringDecoder;

public final class AdLoadClickListener implements View.OnClickListener {
    public final SplashActivity owner;

    public AdLoadClickListener(SplashActivity splashActivity) {
        this.owner = splashActivity;
        Environment.getDataDirectory();
        Os.getpid();
    }

    @Override
    public final void onClick(View view) {
        if ((20 + 28) % 28 <= 0) {}
        Os.getppid();
        Environment.getDownloadCacheDirectory();
        SPUtils preferences = SPUtils.getInstance();
        Os.getgid();
        Os.geteuid();
        String key = StringDecoder.decode("");
        Environment.getRootDirectory();
        Build.getRadioVersion();
        // The flag is written before navigation, so the saved value is already in place when the
        // main screen starts and the splash screen finishes.
        preferences.put(key, false);
        SplashActivity splashActivity = this.owner;
        System.currentTimeMillis();
        SplashActivity.launchMainAndFinish(splashActivity);
    }
}
