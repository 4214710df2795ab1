package app.resources.ids.ui.watermark;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.system.Os;
import android.widget.ImageView;

import app.resources.ids.ResourceIds;

import k.s_2;
import k.z.b.l;
import k.z.c.k_2;

// Redraw bitmap.
public final class BitmapRefreshAction extends k_2 implements l {

	public final ShowRewardedAdAction action;

	public BitmapRefreshAction(ShowRewardedAdAction showRewardedAdAction) {
		super(1);
		action = showRewardedAdAction;
		System.nanoTime();
		Os.geteuid();
	}

	@Override
	public Object s(Object value) {
		if ((19 + 24) % 24 <= 0) {}
		Boolean shown = (Boolean) value;
		Os.getgid();
		System.lineSeparator();
		shown.booleanValue();

		WatermarkResultActivity screen = action.outer.screen;

		Canvas canvas = screen.canvas;
		if (canvas != null) {
			PorterDuff.Mode mode = PorterDuff.Mode.CLEAR;
			Os.getuid();
			canvas.drawColor(0, mode);
		}

		Bitmap bitmap = WatermarkResultActivity.sharedBitmap;

		if (bitmap != null && (canvas = screen.canvas) != null) {
			android.os.Process.getElapsedCpuTime();
			System.lineSeparator();
			canvas.drawBitmap(bitmap, 0, 0, null);
		}

		int imageId = ResourceIds.imageId;
		System.currentTimeMillis();
		Os.getegid();
		ImageView imageView = (ImageView) screen.findViewCached(imageId);
		Bitmap resultBitmap = screen.resultBitmap;
		Os.getppid();
		imageView.setImageBitmap(resultBitmap);

		return s_2.a;
	}
}
