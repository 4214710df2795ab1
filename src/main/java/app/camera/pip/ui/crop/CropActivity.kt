/*
 * Home screen activity that, in onCreate, loads a banner through BannerAdHolder and gives the
 * camera and gallery buttons listener objects that hold this activity. The companion's
 * onPickerClick and onCameraClick each pass a permission and an action to requestPermission.
 * onActivityResult chains a picked image into uCrop's UCropActivity, then passes the cropped Uri
 * on to GalleryActivity, telling the two steps apart by request code.
 */
package app.camera.pip.ui.crop

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import ads.rewarded.BannerAdHolder
import app.effect.view.GalleryActivity
import app.resources.ids.ResourceIds
import app.resources.ids.ui.base.ConfirmExitActivity
import com.blankj.utilcode.util.ActivityUtils
import com.hit.camera.pip.R
import com.yalantis.ucrop.UCropActivity
import unnamed.StringDecoder
import util.permission.PermissionHelperKt.requestPermission
import java.io.File

/** The home screen: take a picture with the camera, or pick one from the gallery to crop and put in an effect. */
class CropActivity : ConfirmExitActivity() {
    /**
     * Null until onCreate builds it; it is held so onDestroy can release the banner.
     */
    private var bannerHolder: BannerAdHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop)
        bannerHolder = BannerAdHolder(null).also { it.loadBanner(this, ViewSetupAction(it, this), it) }
        findCachedViewById(ResourceIds.cameraButton).setOnClickListener(ShutterClickListener(this))
        findCachedViewById(ResourceIds.galleryButton).setOnClickListener(GalleryClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result of either step stops the chain here, so neither the crop
        // screen nor the effects screen starts.
        if (resultCode != RESULT_OK) return
        if (requestCode == PICK_REQUEST) {
            // A result without a Uri ends the chain before uCrop is started.
            val picked = data?.data ?: return
            // The output goes to the fixed name cropped.jpg in the cache dir, so every crop names
            // the same file.
            val intent = Intent(this, UCropActivity::class.java)
                .putExtra(UCropActivity.EXTRA_INPUT_URI, picked)
                .putExtra(UCropActivity.EXTRA_OUTPUT_URI, Uri.fromFile(File(cacheDir, "cropped.jpg")))
            startActivityForResult(intent, REQUEST_CROP)
        } else if (requestCode == REQUEST_CROP) {
            // The Uri is not checked for null and is passed on as it comes.
            val cropped: Uri? = data?.getParcelableExtra(UCropActivity.EXTRA_OUTPUT_URI)
            // The extra's key is whatever StringDecoder.decode returns, and its shown code returns
            // the argument unchanged.
            val extras = Bundle().apply { putParcelable(StringDecoder.decode(""), cropped) }
            ActivityUtils.startActivity(extras, GalleryActivity::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerHolder?.destroy()
    }

    companion object {
        /**
         * onActivityResult branches on these two codes: 1 for the gallery pick and 69 for the
         * crop.
         */
        private const val PICK_REQUEST = 1
        private const val REQUEST_CROP = 69

        @JvmStatic
        fun onPickerClick(activity: CropActivity) {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, GalleryPickAction(activity) as () -> Unit)
        }

        @JvmStatic
        fun onCameraClick(activity: CropActivity) {
            requestPermission(Manifest.permission.CAMERA, ActivityLauncher.instance as () -> Unit)
        }
    }
}
