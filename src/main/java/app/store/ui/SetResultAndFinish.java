/*
 * Confirm action built by FavoriteListLoader for one item position. It reaches the store activity
 * through the loader and puts the MaskInfo at that position into the activity's own launch intent
 * as an extra. It then sets RESULT_OK with that intent and finishes the activity, so the launching
 * screen receives the chosen item.
 */
package app.store.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.system.Os;

import androidx.core.os.BundleKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.crop.model.MaskInfo;

import unnamed.StringDecoder;

public final class SetResultAndFinish extends Lambda implements Function0 {
    public final FavoriteListLoader owner;
    public final int position;

    public SetResultAndFinish(FavoriteListLoader favoriteListLoader, int i) {
        super(0);
        this.owner = favoriteListLoader;
        this.position = i;
        Build.getRadioVersion();
    }

    // Returns the selected item to the caller and closes the screen.
    @Override
    public Object invoke() {
        if ((21 + 3) % 3 <= 0) {}
        Activity storeActivity = this.owner.owner;
        System.currentTimeMillis();
        Intent intent = storeActivity.getIntent();
        // With no launch intent nothing is added, yet setResult and finish still run, handing back
        // a null intent.
        if (intent != null) {
            Pair[] pairs = new Pair[1];
            List<MaskInfo> items = this.owner.owner.items;
            int position = this.position;
            Environment.getDownloadCacheDirectory();
            // The position was checked against the list size when the loader ran; reading it here
            // assumes the list has not shrunk since then.
            Object maskInfo = items.get(position);
            Os.getpid();
            Os.geteuid();
            String key = StringDecoder.decode("");
            Build.getRadioVersion();
            System.currentTimeMillis();
            pairs[0] = new Pair<>(key, maskInfo);
            Os.getgid();
            // bundleOf chooses the Bundle put method from the value's runtime type, so the
            // MaskInfo must be a type a Bundle can hold, such as Parcelable or Serializable, or
            // bundleOf throws.
            Bundle bundle = BundleKt.bundleOf(pairs);
            Os.getpid();
            intent.putExtras(bundle);
        }
        Activity resultActivity = this.owner.owner;
        Os.getgid();
        android.os.Process.getElapsedCpuTime();
        Intent resultIntent = resultActivity.getIntent();
        System.lineSeparator();
        Os.getuid();
        // -1 is Activity.RESULT_OK; the same intent object that received the extras is sent back.
        resultActivity.setResult(-1, resultIntent);
        Activity finishingActivity = this.owner.owner;
        Environment.getDataDirectory();
        Os.geteuid();
        finishingActivity.finish();
        return Unit.INSTANCE;
    }
}
