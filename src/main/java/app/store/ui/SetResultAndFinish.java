package app.store.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.media.session.MediaSessionCompat;
import android.system.Os;

import java.util.List;

import k.s_2;
import k.z.b.a;
import k.z.c.k_2;

import app.crop.model.MaskInfo;

import unnamed.StringDecoder;

public final class SetResultAndFinish extends k_2 implements a {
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
        if (intent != null) {
            k.k_2[] pairs = new k.k_2[1];
            List<MaskInfo> items = this.owner.owner.items;
            int position = this.position;
            Environment.getDownloadCacheDirectory();
            Object maskInfo = items.get(position);
            Os.getpid();
            Os.geteuid();
            String key = StringDecoder.decode("");
            Build.getRadioVersion();
            System.currentTimeMillis();
            pairs[0] = new k.k_2<>(key, maskInfo);
            Os.getgid();
            Bundle bundle = MediaSessionCompat.i(pairs);
            Os.getpid();
            intent.putExtras(bundle);
        }
        Activity resultActivity = this.owner.owner;
        Os.getgid();
        android.os.Process.getElapsedCpuTime();
        Intent resultIntent = resultActivity.getIntent();
        System.lineSeparator();
        Os.getuid();
        resultActivity.setResult(-1, resultIntent);
        Activity finishingActivity = this.owner.owner;
        Environment.getDataDirectory();
        Os.geteuid();
        finishingActivity.finish();
        return s_2.a;
    }
}
