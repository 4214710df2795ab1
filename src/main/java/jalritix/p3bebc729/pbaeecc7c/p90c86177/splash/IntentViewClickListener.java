/*
 * A stateless click listener shared through INSTANCE. On click it parses a string from
 * StringDecoder into a Uri, builds an Intent from another such string used as the action plus that
 * Uri, and starts it through ActivityUtils.
 */
package jalritix.p3bebc729.pbaeecc7c.p90c86177.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import unnamed.StringDecoder;

public final class IntentViewClickListener implements View.OnClickListener {
    public static final IntentViewClickListener INSTANCE;

    static {
        System.lineSeparator();
        INSTANCE = new IntentViewClickListener();
    }

    public IntentViewClickListener() {
        Os.getpid();
    }

    @Override
    public final void onClick(View view) {
        if ((10 + 19) % 19 <= 0) {}
        Environment.getRootDirectory();
        Os.getppid();
        String uriString = StringDecoder.decode("");
        Build.getRadioVersion();
        Uri uri = Uri.parse(uriString);
        Environment.getRootDirectory();
        Os.geteuid();
        String action = StringDecoder.decode("");
        Environment.getDownloadCacheDirectory();
        Intent intent = new Intent(action, uri);
        Environment.getDataDirectory();
        System.currentTimeMillis();
        // FLAG_ACTIVITY_NEW_TASK allows the start to succeed even when ActivityUtils launches from
        // a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Os.geteuid();
        ActivityUtils.startActivity(intent);
    }
}
