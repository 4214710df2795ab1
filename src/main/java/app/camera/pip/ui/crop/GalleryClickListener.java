/*
 * Click handler that routes a gallery tap through the shared InterstitialManager. onClick wraps
 * CropActivity.onPickerClick for the held activity in a Function0 and hands it to showAd, with the
 * manager itself filling the remaining three arguments. The picker is reached only when showAd
 * invokes that wrapped action.
 */
package app.camera.pip.ui.crop;

import android.view.View;

import ads.rewarded.InterstitialManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GalleryClickListener implements View.OnClickListener {
    public final CropActivity activity;

    public GalleryClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialManager interstitialManager = InterstitialManager.instance;
        final class GalleryAction extends Lambda implements Function0 {
            public GalleryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                CropActivity.onPickerClick(GalleryClickListener.this.activity);
                return Unit.INSTANCE;
            }
        }

        interstitialManager.showAd(new GalleryAction(), interstitialManager, interstitialManager, interstitialManager);
    }
}
