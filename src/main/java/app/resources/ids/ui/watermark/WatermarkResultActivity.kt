/*
 * Builds a watermarked copy of an image handed over through the companion's sharedBitmap, shows
 * it, and lets the user save or share it. onCreate copies the source onto a fresh same-sized
 * bitmap, stamps the watermark near the bottom-right, and sets up ads and click listeners.
 * saveImage writes resultBitmap as a PNG to a new timestamped file, and shareImage shares that
 * file, saving it first behind a permission request when it does not exist yet. sharedBitmap must
 * be set before this activity starts, otherwise resultBitmap stays null and nothing can be saved.
 */
package app.resources.ids.ui.watermark

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import ads.rewarded.BannerAdHolder
import ads.rewarded.InterstitialManager
import util.permission.PermissionHelperKt.requestPermission
import app.resources.ids.ui.base.ConfirmExitActivity
import app.dialog.LoadingDialog
import app.dialog.RateDialog
import app.util.FileScanTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.hit.camera.pip.R
import kotlinx.android.synthetic.main.activity_result.*
import unnamed.ShareAppClickListener
import unnamed.StringDecoder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

class WatermarkResultActivity : ConfirmExitActivity() {
    /**
     * Decoded on first access, which happens only when onCreate has a source bitmap to stamp.
     */
    val watermark: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.ic_watermark)
    }

    /**
     * Wraps resultBitmap; both stay null when no source bitmap was handed over.
     */
    @JvmField
    var canvas: Canvas? = null
    @JvmField
    var resultBitmap: Bitmap? = null

    /**
     * Stays empty until saveImage runs, and shareImage's existence check then sends the flow
     * through the save branch.
     */
    private var savedImagePath = ""
    private var presenter: BannerAdHolder? = null

    @JvmField
    var blockingDialog: LoadingDialog? = null

    override fun onBackPressed() {
        val pref = SPUtils.getInstance()
        val flag = StringDecoder.decode("")
        val isShownPopupRate = pref.getBoolean(flag, false)
        // The rate dialog is offered only the first time back is pressed
        if (!isShownPopupRate) {
            // The flag is set before the dialog shows, so every later press goes to super even if
            // the dialog is dismissed without rating.
            SPUtils.getInstance().put(flag, true)
            RateDialog(this, CloseScreenAction(this)).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)

        // The same holder is passed as the callback, and it is kept so onDestroy can release it.
        presenter = BannerAdHolder(null)
            .also { it.loadBanner(this, ShowLayoutAction(it, this), it) }
        val interstitial = InterstitialManager.instance
        interstitial.showAd(null, interstitial, interstitial, interstitial)
        img_home.setOnClickListener(ShareAppClickListener(0, this))
        btn_help_result.setOnClickListener(HelpClickListener(this))

        // Skipped when no bitmap was handed over, leaving the preview empty and resultBitmap null.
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
                    (it.width - watermark.width - SizeUtils.dp2px(16f)).toFloat(),
                    (it.height - watermark.height - SizeUtils.dp2px(16f)).toFloat(),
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

    /**
     * Each call builds a new timestamped name, so repeated saves create separate files rather than
     * overwriting.
     */
    fun saveImage(isHiddenMsg: Boolean = true) {
        try {
            savedImagePath =
                "${PathUtils.getExternalPicturesPath()}/${packageName}/${System.currentTimeMillis()}${StringDecoder.decode("")}"
            val file = File(savedImagePath)
            val bytes = resultBitmap?.let {
                val stream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                it.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.toByteArray()
            }
            val isSaved = if (bytes == null) {
                false
            } else {
                // Returns whether the write succeeded, with append false so an existing file would
                // be replaced.
                FileIOUtils.writeFileFromIS(file, ByteArrayInputStream(bytes), false, null)
            }
            // The scan task is queued on the IO pool only for a visible save whose write
            // succeeded.
            if (!isHiddenMsg && isSaved) {
                ThreadUtils.getIoPool().execute(
                    FileScanTask(StringDecoder.decode("") + savedImagePath ?: StringDecoder.decode(""), 0)
                )
            }
        } catch (e: Exception) {
            // Failures are only logged, and savedImagePath still points at the new name, so
            // callers must check that the file exists.
            e.printStackTrace()
        }
    }

    /** blankj wraps the share in a chooser: with a package, the share inside it, which that package can take. */
    private fun shareIntent(pack: String): Intent {
        val chooser = IntentUtils.getShareTextImageIntent("", savedImagePath)
        if (pack.isEmpty()) return chooser
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @JvmOverloads
    fun shareImage(
        pack: String = ""
    ) {
        if (FileUtils.isFileExists(savedImagePath)) {
            // The file already exists, so sharing needs no new save or permission request.
            shareIntent(pack).also intent@{ intent ->
                if (pack.isNotEmpty()) {
                    intent.setPackage(pack)
                }
                ActivityUtils.startActivity(intent)
            }
        } else {
            requestPermission(StringDecoder.decode("")) {
                // The default hides the message, so no scan task is queued for this save.
                saveImage()
                // Checked again because saveImage reports no failure to its caller.
                if (FileUtils.isFileExists(savedImagePath)) shareIntent(pack).also intent@{ intent ->
                    if (pack.isNotEmpty()) {
                        intent.setPackage(pack)
                    }
                    ActivityUtils.startActivity(intent)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.destroy()
    }

    companion object {
        @JvmField
        var sharedBitmap: Bitmap? = null
    }
}

/** The rate dialog's action on a high star: it asks Play for the review flow and shows it when Play answers. */
class CloseScreenAction(@JvmField val outer: WatermarkResultActivity) : () -> Unit {
    override fun invoke() {
        val manager = ReviewManagerFactory.create(outer)
        val request = manager.requestReviewFlow()
        // requestReviewFlow runs asynchronously, and the callback receives the finished request
        // together with the manager that launches the flow.
        request.addOnCompleteListener(ReviewFlowCallback<ReviewInfo>(this, request, manager))
    }
}
