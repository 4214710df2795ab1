/*
 * Called with a Boolean when the rewarded video flow reports back, this clears the activity's
 * canvas to transparent, redraws the shared bitmap onto it at the origin, and then puts the
 * activity's result bitmap into the image view. The Boolean is unboxed, so a null argument throws,
 * but its value does not change what is drawn.
 */
package app.resources.ids.ui.watermark;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.system.Os;
import android.widget.ImageView;

import app.resources.ids.ResourceIds;
import app.resources.ids.ui.watermark.RewardedAdClickListener.ShowRewardedAdAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Redraw bitmap.
public final class BitmapRefreshAction extends Lambda implements Function1 {

	public final ShowRewardedAdAction action;

	public BitmapRefreshAction(ShowRewardedAdAction showRewardedAdAction) {
		super(1);
		action = showRewardedAdAction;
		System.nanoTime();
		Os.geteuid();
	}

	@Override
	public Object invoke(Object value) {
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
			// CLEAR mode wipes every pixel to transparent whatever the color, so the redraw below
			// starts from an empty surface instead of layering over the old image.
			canvas.drawColor(0, mode);
		}

		Bitmap bitmap = WatermarkResultActivity.sharedBitmap;

		// The canvas field is read again here; the canvas and the shared bitmap must both be
		// non-null, or the redraw is skipped and the canvas stays cleared.
		if (bitmap != null && (canvas = screen.canvas) != null) {
			android.os.Process.getElapsedCpuTime();
			System.lineSeparator();
			canvas.drawBitmap(bitmap, 0, 0, null);
		}

		int imageId = ResourceIds.imageId;
		System.currentTimeMillis();
		Os.getegid();
		ImageView imageView = (ImageView) screen.findCachedViewById(imageId);
		Bitmap resultBitmap = screen.resultBitmap;
		Os.getppid();
		// The view lookup is cast with no null check, so the image id must resolve to an ImageView
		// in the activity's layout.
		imageView.setImageBitmap(resultBitmap);

		return Unit.INSTANCE;
	}
}
