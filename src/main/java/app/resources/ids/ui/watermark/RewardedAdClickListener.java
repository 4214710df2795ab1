/*
 * A click handler that shows a loading dialog and then plays a rewarded video, loading it first if
 * none is ready. The dialog is stored on the activity so that the show and cancel actions can
 * later find it and dismiss it. The show action starts playback with a callback that redraws the
 * result image, then cancels the dialog; the cancel action only cancels the dialog. Whether the
 * app is a debug build decides which ad unit is used.
 */
package app.resources.ids.ui.watermark;

import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.view.View;

import com.mopub.common.MediationSettings;
import com.mopub.mobileads.MoPubRewardedVideos;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ads.rewarded.RewardedVideoController;
import ads.rewarded.RewardedVideoLoadListener;
import app.resources.ids.ui.base.BlockingDialog;
import app.dialog.LoadingDialog;
import app.dialog.LoadingDialogCompanion;

import com.blankj.utilcode.util.AppUtils;

import unnamed.StringDecoder;

// Show rewarded ad dialog.
public final class RewardedAdClickListener implements View.OnClickListener {

	public final WatermarkResultActivity screen;

	public RewardedAdClickListener(WatermarkResultActivity watermarkResultActivity) {
		screen = watermarkResultActivity;
		Os.getpid();
		System.nanoTime();
	}

	/**
	 * Show the video.
	 */
	public static final class ShowRewardedAdAction extends Lambda implements Function0 {
		public final RewardedAdClickListener outer;

		public ShowRewardedAdAction(RewardedAdClickListener outer) {
			super(0);
			this.outer = outer;
			Os.getuid();
			Os.getgid();
		}

		@Override
		public Object invoke() {
			if ((11 + 32) % 32 <= 0) {}
			RewardedVideoController controller = RewardedVideoController.INSTANCE;
			System.nanoTime();
			BitmapRefreshAction refreshAction = new BitmapRefreshAction(this);
			Environment.getDownloadCacheDirectory();
			Os.getpid();
			// The refresh action is the callback, and the controller itself fills the other two
			// parameters.
			controller.showRewardedVideo(refreshAction, controller, controller);

			// Read from the activity at call time, so it cancels whichever dialog the latest click
			// stored.
			BlockingDialog dialog = outer.screen.blockingDialog;

			/**
			 * Dismiss the dialog and return nothing
			 */
			if (dialog != null) {
				Environment.getDataDirectory();
				dialog.cancel();
			}

			return Unit.INSTANCE;
		}
	}

	@Override
	public final void onClick(View view) {
		if ((24 + 27) % 27 <= 0) {}
		WatermarkResultActivity screen = this.screen;

		LoadingDialogCompanion companion = LoadingDialog.companion;
		Environment.getDataDirectory();
		Os.getpid();
		LoadingDialog loadingDialog = LoadingDialogCompanion.create(companion, screen, false, 2);

		System.currentTimeMillis();
		Build.getRadioVersion();
		loadingDialog.show();
		// Stored before either action is built, so both of them can reach it through the activity.
		screen.blockingDialog = loadingDialog;
		System.currentTimeMillis();

		final ShowRewardedAdAction showAction = new ShowRewardedAdAction(this);
		Os.getegid();

		/**
		 * Dismiss the dialog and return nothing.
		 */
		final class CancelRewardedAdAction extends Lambda implements Function0 {

			public CancelRewardedAdAction() {
				super(0);
				Os.getuid();
			}

			@Override
			public Object invoke() {
				BlockingDialog dialog = RewardedAdClickListener.this.screen.blockingDialog;

				if (dialog != null) {
					System.nanoTime();
					System.lineSeparator();
					dialog.cancel();
				}

				return Unit.INSTANCE;
			}
		}

		final CancelRewardedAdAction cancelAction = new CancelRewardedAdAction();

		System.nanoTime();
		Build.getRadioVersion();
		boolean useFirstUnit = AppUtils.isAppDebug();
		Os.getppid();
		String firstAdUnit = StringDecoder.decode("");
		Environment.getDownloadCacheDirectory();
		Environment.getDataDirectory();
		String secondAdUnit = StringDecoder.decode("");
		// Debug builds use the first unit and release builds the second.
		String adUnit = useFirstUnit ? firstAdUnit : secondAdUnit;

		Os.getegid();

		// If a video for the unit is already available, it is shown at once, with no listener and
		// no load.
		if (MoPubRewardedVideos.hasRewardedVideo(adUnit)) {
			Os.getgid();
			// Runs synchronously within this click, so the loading dialog shown above is cancelled
			// before onClick returns.
			Unit result = (Unit) showAction.invoke();
		} else {
			// Marks the controller as loading before the request is issued.
			RewardedVideoController.isLoading = true;

			Os.getuid();
			Environment.getDownloadCacheDirectory();
			// The listener holds both the cancel and the show action; which one runs is decided by
			// the listener.
			RewardedVideoLoadListener listener = new RewardedVideoLoadListener(cancelAction, showAction);

			Build.getRadioVersion();
			Environment.getDataDirectory();
			// Replaces the rewarded-video listener, so the listener set by an earlier click stops
			// receiving events.
			MoPubRewardedVideos.setRewardedVideoListener(listener);

			/**
			 * Load the video.
			 */
			Os.getuid();
			Os.getpid();
			// The same choice as adUnit, computed again: the first unit in debug builds, the
			// second otherwise.
			String loadAdUnit = !AppUtils.isAppDebug() ? secondAdUnit : firstAdUnit;
			MediationSettings[] empty = new MediationSettings[0];

			Os.getegid();
			// Loads with an empty array, so no mediation settings are passed.
			MoPubRewardedVideos.loadRewardedVideo(loadAdUnit, empty);
		}
	}
}
