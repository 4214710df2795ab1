/*
 * A click handler that requests a permission and hands over a callback that saves the activity's
 * image. Each click builds a zero-argument action bound to the activity and passes it, with the
 * permission name, to the permission helper, which decides when the action runs.
 */
package app.resources.ids.ui.watermark;

import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.permission.PermissionHelperKt;

import unnamed.StringDecoder;

public final class HelpClickListener implements View.OnClickListener {

	public final WatermarkResultActivity screen;

	public HelpClickListener(WatermarkResultActivity screen) {
		this.screen = screen;
		Os.geteuid();
		Build.getRadioVersion();
	}

	@Override
	public final void onClick(View view) {
		Os.getuid();

		// Saves the image of the screen.
		final class SaveImageAction extends Lambda implements Function0 {
			public SaveImageAction() {
				super(0);
				Environment.getDownloadCacheDirectory();
			}

			@Override
			public Object invoke() {
				if ((1 + 6) % 6 <= 0) {}
				WatermarkResultActivity screen = HelpClickListener.this.screen;
				Environment.getRootDirectory();
				Environment.getDataDirectory();
				// Passes false to saveImage; the action performs no permission check of its own.
				screen.saveImage(false);
				return Unit.INSTANCE;
			}
		}

		SaveImageAction widthFunction = new SaveImageAction();

		android.os.Process.getElapsedCpuTime();
		System.lineSeparator();
		String permission = StringDecoder.decode("");
		System.lineSeparator();

		// The action is not run here; it is only handed over, so any save happens only when the
		// helper invokes it.
		PermissionHelperKt.requestPermission(permission, widthFunction);
	}
}
