package app.resources.ids.ui.watermark

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import ads.rewarded.BannerAdHolder
import ads.rewarded.InterstitialManager
import app.camera.di.permission.requestPermission
import app.resources.ids.ui.base.ConfirmExitActivity
import app.dialog.LoadingDialog
import app.dialog.RateDialog
import app.helper.DebugFlags
import app.util.AppStorage
import app.util.DimenUtils
import app.util.FileScanTask
import app.util.FileUtils
import app.util.PrefsManager
import app.util.StreamUtils
import app.util.ThreadPoolHolder
import com.google.android.play.core.review.ReviewManagerFactory
import com.hit.camera.pip.R
import kotlinx.android.synthetic.main.activity_result.*
import unnamed.ShareAppClickListener
import unnamed.StringDecoder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

class WatermarkResultActivity : ConfirmExitActivity() {
    val watermark: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.ic_watermark)
    }

    private var canvas: Canvas? = null
    private var resultBitmap: Bitmap? = null

    private var savedImagePath = ""
    private var presenter: BannerAdHolder? = null

    private var loadingDialog: LoadingDialog? = null

    override fun onBackPressed() {
        val pref = PrefsManager.getInstance()
        val flag = StringDecoder.decode("")
        val isShownPopupRate = pref.prefs.getBoolean(flag, false)
        // The rate dialog is offered only the first time back is pressed
        if (!isShownPopupRate) {
            PrefsManager.getInstance().setFlag(flag, true)
            RateDialog(this) {
                val manager = ReviewManagerFactory.create(this@WatermarkResultActivity)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener {
                    if (request.isSuccessful) {
                        manager.launchReviewFlow(this@WatermarkResultActivity, request.result)
                    }
                }
            }.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)

        presenter = BannerAdHolder(null)
            .also { it.loadBanner(this, BannerLoadListener(it, this), it) }
        val interstitial = InterstitialManager.instance
        interstitial.showAd(null, interstitial, interstitial, interstitial)
        img_home.setOnClickListener(ShareAppClickListener(0, this))
        btn_help_result.setOnClickListener(HelpClickListener(this))

        sharedBitmap?.also {
            resultBitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
            canvas = Canvas(resultBitmap!!).apply {
                drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            }
            sharedBitmap?.also {
                canvas?.drawBitmap(it, 0f, 0f, null)
                // Watermark sits in the bottom-right corner, inset by 16dp
                canvas?.drawBitmap(
                    watermark,
                    (it.width - watermark.width - DimenUtils.dpToPx(16f)).toFloat(),
                    (it.height - watermark.height - DimenUtils.dpToPx(16f)).toFloat(),
                    null
                )
            }
            img_capture_result.setImageBitmap(resultBitmap)
        }
        img_save_result.setOnClickListener(ShareAppClickListener(1, this))
        img_facebook_result.setOnClickListener(ShareAppClickListener(2, this))
        img_instagram_result.setOnClickListener(ShareAppClickListener(3, this))
        img_whatsapp_result.setOnClickListener(ShareAppClickListener(4, this))
        btn_resize.setOnClickListener(RewardedAdClickListener(this))
    }

    fun saveImage(isHiddenMsg: Boolean = true) {
        try {
            savedImagePath =
                "${AppStorage.dir()}/${packageName}/${System.currentTimeMillis()}${StringDecoder.decode("")}"
            val file = File(savedImagePath)
            val bytes = resultBitmap?.let {
                val stream = ByteArrayOutputStream()
                it.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.toByteArray()
            }
            val isSaved = if (bytes == null) {
                false
            } else {
                StreamUtils.writeFile(file, ByteArrayInputStream(bytes), false, null)
            }
            if (!isHiddenMsg && isSaved) {
                ThreadPoolHolder.execute(
                    FileScanTask(StringDecoder.decode("") + savedImagePath ?: StringDecoder.decode(""), 0)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun shareImage(
        pack: String = ""
    ) {
        if (FileUtils.exists(savedImagePath)) {
            DebugFlags.createShareIntent("", savedImagePath)?.also intent@{ intent ->
                if (pack.isNotEmpty()) {
                    intent.setPackage(pack)
                }
                DebugFlags.startIntent(intent)
            }
        } else {
            requestPermission(StringDecoder.decode("")) {
                saveImage()
                DebugFlags.createShareIntent("", savedImagePath)?.also intent@{ intent ->
                    if (pack.isNotEmpty()) {
                        intent.setPackage(pack)
                    }
                    DebugFlags.startIntent(intent)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.destroy()
    }

    companion object {
        var sharedBitmap: Bitmap? = null
    }
}
