/*
 * Click handler for the shutter that defers CropActivity.onCameraClick to the shared
 * InterstitialManager. onClick builds a Function0 around the held activity and passes it to
 * showAd, with the manager itself filling the other three arguments. Nothing in this class calls
 * onCameraClick directly, so the camera step runs only if showAd invokes the wrapped action.
 */
package app.camera.pip.ui.crop;

import android.view.View;

import ads.rewarded.InterstitialManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShutterClickListener implements View.OnClickListener {
    public final CropActivity activity;

    public ShutterClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialManager interstitialManager = InterstitialManager.instance;
        final class ShutterAction extends Lambda implements Function0 {
            public ShutterAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                CropActivity.onCameraClick(ShutterClickListener.this.activity);
                return Unit.INSTANCE;
            }
        }

        interstitialManager.showAd(new ShutterAction(), interstitialManager, interstitialManager, interstitialManager);
    }
}
