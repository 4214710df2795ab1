/*
 * Splash screen that starts the MoPub SDK at most once per process, wires the start button and
 * policy text, then either shows those two views or hands off to a background coroutine, depending
 * on a stored flag. InterstitialLoaderAction is the shared follow-up: it is given to
 * SdkInitCallback on the first init, or invoked at once otherwise. launchMainAndFinish opens
 * CropActivity and closes this screen.
 */
package jalritix.p3bebc729.pbaeecc7c.p90c86177.splash

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.resources.ids.ResourceIds
import ads.rewarded.SdkInitCallback
import app.resources.ids.ui.base.ConfirmExitActivity
import app.camera.pip.ui.crop.CropActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.hit.camera.pip.R
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.logging.MoPubLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class SplashActivity : ConfirmExitActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val initMopub = InterstitialLoaderAction.INSTANCE

        // getAndSet returns the old value, so only the first splash in the process initializes the
        // SDK and every later one takes the else branch.
        if (!SdkInitCallback.started.getAndSet(true)) {
            val sdkConfig = SdkConfiguration.Builder("")
                    .withLogLevel(if (AppUtils.isAppDebug()) MoPubLog.LogLevel.DEBUG else MoPubLog.LogLevel.NONE)
                    .build()
            MoPub.initializeSdk(this, sdkConfig, SdkInitCallback(initMopub))
        } else {
            initMopub.invoke()
        }

        (findViewById<Button>(ResourceIds.startButton)).setOnClickListener(AdLoadClickListener(this@SplashActivity))
        (findViewById<TextView>(ResourceIds.policyText)).setOnClickListener(IntentViewClickListener.INSTANCE)

        // create() also sets the built text on the view
        SpanUtils.with(findViewById(ResourceIds.policyText))
                .append(StringDecoder.decode(""))
                .appendSpace(8)
                .append(StringDecoder.decode(""))
                .setUnderline()
                .create()

        // The flag defaults to true, so with nothing stored the button and policy text are shown.
        if (SPUtils.getInstance().getBoolean(StringDecoder.decode(""), true)) {
            findViewById<Button>(ResourceIds.startButton).visibility = View.VISIBLE
            findViewById<TextView>(ResourceIds.policyText).visibility = View.VISIBLE
        } else {
            // GlobalScope on Default is not bound to this activity's lifecycle, and the cast only
            // makes ConfigViewCoroutine fit the launch block type.
            GlobalScope.launch(Dispatchers.Default, block = ConfigViewCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {
        @JvmStatic
        fun launchMainAndFinish(splashActivity: SplashActivity) {
            ActivityUtils.startActivity(CropActivity::class.java)
            // Finishing after the start keeps the splash out of the back stack.
            splashActivity.finish()
        }
    }

}
