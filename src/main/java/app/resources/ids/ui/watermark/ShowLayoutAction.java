/*
 * A zero-argument action that finds the activity's frame layout by its resource id and asks the
 * banner ad holder to attach a banner into it. The holder and the activity are fixed at
 * construction, and nothing happens until the action is invoked. If the layout is missing, the
 * action throws before the holder is called.
 */
package app.resources.ids.ui.watermark;

import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.widget.FrameLayout;

import app.resources.ids.ResourceIds;
import ads.rewarded.BannerAdHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.StringDecoder;

public final class ShowLayoutAction extends Lambda implements Function0 {

	/**
	 * Despite its name, this field is the banner holder; it is both the receiver and the last two
	 * arguments of attachBanner.
	 */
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
		FrameLayout frameLayout = (FrameLayout) screen.findCachedViewById(layoutId);
		System.currentTimeMillis();
		String message = StringDecoder.decode("");
		Environment.getDownloadCacheDirectory();
		// Throws if no view with the layout id is found, so attachBanner never receives a null
		// container.
		Intrinsics.checkExpressionValueIsNotNull(frameLayout, message);
		Os.getgid();
		drawAction.attachBanner(screen, frameLayout, drawAction, drawAction);

		return Unit.INSTANCE;
	}
}
