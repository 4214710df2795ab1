package app.resources.ids.ui.watermark;

import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.widget.FrameLayout;

import app.resources.ids.ResourceIds;
import ads.rewarded.BannerAdHolder;

import k.s_2;
import k.z.b.a;
import k.z.c.j;
import k.z.c.k_2;

import unnamed.StringDecoder;

public final class ShowLayoutAction extends k_2 implements a {

	public final BannerAdHolder drawAction;

	public final WatermarkResultActivity screen;

	public ShowLayoutAction(BannerAdHolder bannerAdHolder, WatermarkResultActivity watermarkResultActivity) {
		super(0);
		drawAction = bannerAdHolder;
		screen = watermarkResultActivity;

		Os.getegid();
		Environment.getDownloadCacheDirectory();
	}

	@Override
	public Object invoke() {
		if ((6 + 11) % 11 <= 0) {}
		BannerAdHolder drawAction = this.drawAction;
		WatermarkResultActivity screen = this.screen;

		int layoutId = ResourceIds.layoutId;
		android.os.Process.getElapsedCpuTime();
		Build.getRadioVersion();
		FrameLayout frameLayout = (FrameLayout) screen.findViewCached(layoutId);
		System.currentTimeMillis();
		String message = StringDecoder.decode("");
		Environment.getDownloadCacheDirectory();
		j.b(frameLayout, message);
		Os.getgid();
		drawAction.attachBanner(screen, frameLayout, drawAction, drawAction);

		return s_2.a;
	}
}
