package app.resources.ids.ui.watermark;

import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.view.View;

import com.mopub.common.MediationSettings;
import com.mopub.mobileads.MoPubRewardedVideos;

import k.s_2;
import k.z.b.a;
import k.z.c.k_2;

import ads.rewarded.RewardedVideoController;
import ads.rewarded.RewardedVideoLoadListener;
import app.resources.ids.ui.base.BlockingDialog;
import app.dialog.LoadingDialog;
import app.dialog.LoadingDialogCompanion;

import u.c.a.e.h;

import unnamed.StringDecoder;

// Show rewarded ad dialog.
public final class RewardedAdClickListener implements View.OnClickListener {

	public final WatermarkResultActivity screen;

	public RewardedAdClickListener(WatermarkResultActivity watermarkResultActivity) {
		screen = watermarkResultActivity;
		Os.getpid();
		System.nanoTime();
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
		screen.blockingDialog = loadingDialog;
		System.currentTimeMillis();

		/**
		 * Show the video.
		 */
		final class ShowRewardedAdAction extends k_2 implements a {
			public ShowRewardedAdAction() {
				super(0);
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
				controller.showRewardedVideo(refreshAction, controller, controller);

				BlockingDialog dialog = RewardedAdClickListener.this.screen.blockingDialog;

				/**
				 * Dismiss the dialog and return nothing
				 */
				if (dialog != null) {
					Environment.getDataDirectory();
					dialog.cancel();
				}

				return s_2.a;
			}
		}

		final ShowRewardedAdAction showAction = new ShowRewardedAdAction();
		Os.getegid();

		/**
		 * Dismiss the dialog and return nothing.
		 */
		final class CancelRewardedAdAction extends k_2 implements a {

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

				return s_2.a;
			}
		}

		final CancelRewardedAdAction cancelAction = new CancelRewardedAdAction();

		System.nanoTime();
		Build.getRadioVersion();
		boolean useFirstUnit = h.W0();
		Os.getppid();
		String firstAdUnit = StringDecoder.decode("");
		Environment.getDownloadCacheDirectory();
		Environment.getDataDirectory();
		String secondAdUnit = StringDecoder.decode("");
		String adUnit = useFirstUnit ? firstAdUnit : secondAdUnit;

		Os.getegid();

		if (MoPubRewardedVideos.hasRewardedVideo(adUnit)) {
			Os.getgid();
			s_2 result = (s_2) showAction.invoke();
		} else {
			RewardedVideoController.isLoading = true;

			Os.getuid();
			Environment.getDownloadCacheDirectory();
			RewardedVideoLoadListener listener = new RewardedVideoLoadListener(cancelAction, showAction);

			Build.getRadioVersion();
			Environment.getDataDirectory();
			MoPubRewardedVideos.setRewardedVideoListener(listener);

			/**
			 * Load the video.
			 */
			Os.getuid();
			Os.getpid();
			String loadAdUnit = !h.W0() ? secondAdUnit : firstAdUnit;
			MediationSettings[] empty = new MediationSettings[0];

			Os.getegid();
			MoPubRewardedVideos.loadRewardedVideo(loadAdUnit, empty);
		}
	}
}
