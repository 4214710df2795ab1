package jalritix.p3bebc729.pbaeecc7c.p90c86177.splash

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.common.DebugFlags
import app.resources.ids.ResIds
import app.resources.ids.ads.rewarded.AdManager
import ads.rewarded.SdkInitCallback
import app.resources.ids.ui.base.ConfirmExitActivity
import app.camera.pip.ui.crop.CropActivity
import app.util.PrefStore
import com.blankj.utilcode.util.SpanUtils
import com.hit.camera.pip.R
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.logging.MoPubLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class SplashActivity : ConfirmExitActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val initMopub = {
            AdManager.loadInterstitial()
        }

        if (!AdManager.started.getAndSet(true)) {
            val sdkConfig = SdkConfiguration.Builder("")
                    .withLogLevel(if (DebugFlags.isDebug()) MoPubLog.LogLevel.DEBUG else MoPubLog.LogLevel.NONE)
                    .build()
            MoPub.initializeSdk(this, sdkConfig, SdkInitCallback(initMopub))
        } else {
            initMopub()
        }

        (findViewById<Button>(ResIds.startButton)).setOnClickListener(AdLoadClickListener(this@SplashActivity))
        (findViewById<TextView>(ResIds.policyText)).setOnClickListener(IntentViewClickListener)

        // create() also sets the built text on the view
        SpanUtils(findViewById(ResIds.policyText))
                .append(StringDecoder.decode(""))
                .appendSpace(8)
                .append(StringDecoder.decode(""))
                .setUnderline()
                .create()

        if (PrefStore.getInstance().preferences.getBoolean(StringDecoder.decode(""), true)) {
            findViewById<Button>(ResIds.startButton).visibility = View.VISIBLE
            findViewById<TextView>(ResIds.policyText).visibility = View.VISIBLE
        } else {
            GlobalScope.launch(Dispatchers.Default) {
                launchMainAndFinish(this@SplashActivity)
            }
        }
    }

    companion object {
        @JvmStatic
        fun launchMainAndFinish(splashActivity: SplashActivity) {
            DebugFlags.startActivity(CropActivity::class.java)
            splashActivity.finish()
        }
    }

}
