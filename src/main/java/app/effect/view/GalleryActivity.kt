/*
 * Shows a photo, passed in by Uri, in an effect view, and lists thumbnails in a horizontal list
 * backed by a lazily built adapter. On creation it asks the view model for two mask lists, each
 * sent to its own callback. It gives four buttons an AdapterRefreshListener that holds an index
 * from 0 to 3 and this activity. Static helpers expose both adapters and hand the rendered bitmap
 * to the next screen.
 */
package app.effect.view

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ResourceIds
import app.resources.ids.mvvm.CameraViewModel
import app.colorpicker.edit.ColorPickerActivity
import app.resources.ids.ui.base.ConfirmExitActivity
import ui.thumbnail.ThumbnailAdapter
import app.resources.ids.ui.watermark.WatermarkResultActivity
import com.hit.camera.pip.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.blankj.utilcode.util.ActivityUtils
import app.crop.model.MaskInfo
import unnamed.AdapterRefreshListener
import unnamed.StringDecoder

@SuppressLint("WrongConstant")
class GalleryActivity : ConfirmExitActivity() {

    /**
     * Read on first use, in onCreate, and may be null when the intent, its extras or the key are
     * missing.
     */
    private val photoUri by lazy {
        intent?.extras?.getParcelable<Uri>(StringDecoder.decode(""))
    }

    // Builds the thumbnail adapters lazily; both indices create the same adapter type.
    class AdapterFactory(val index: Int) : Function0<ThumbnailAdapter> {
        companion object {
            val firstFactory = AdapterFactory(0)

            val secondFactory = AdapterFactory(1)
        }

        /**
         * Only indices 0 and 1 are built by the companion, and any other index throws.
         */
        override fun invoke(): ThumbnailAdapter {
            return when (index) {
                0 -> ThumbnailAdapter()
                1 -> ThumbnailAdapter()
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Created on first access, which in onCreate is the assignment to the thumbnail list's
     * adapter, or on an earlier getAdapter call.
     */
    private val adapter by lazy(AdapterFactory.firstFactory)

    /**
     * Built only on its first access, such as through getSecondaryAdapter.
     */
    private val secondaryAdapter by lazy(AdapterFactory.secondFactory)

    private val viewModel: CameraViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)

        // The casts check only that each object is a Function1, and a ClassCastException is thrown
        // here if it is not.
        val showMasks = EffectsLoadLambda(this) as (List<MaskInfo>) -> Unit
        val showSecondaryMasks = EffectsLoader(this) as (List<MaskInfo>) -> Unit
        // Two separate loads, each passing its mask list to its own callback.
        viewModel.loadEffects(this, StringDecoder.decode(""), showMasks)
        viewModel.loadEffects(this, StringDecoder.decode(""), showSecondaryMasks)
        findViewById<ImageView>(ResourceIds.firstActionButton).setOnClickListener(AdapterRefreshListener(0, this))
        findViewById<ImageView>(ResourceIds.secondActionButton).setOnClickListener(AdapterRefreshListener(1, this))
        findViewById<EffectImageView>(ResourceIds.photoView).setUriPhoto(photoUri)
        findViewById<RecyclerView>(ResourceIds.thumbnailList).apply {
            val storyLayout =
                LinearLayoutManager(
                    this@GalleryActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            layoutManager = storyLayout
            adapter = this@GalleryActivity.adapter
        }
        findViewById<ImageView>(ResourceIds.thirdActionButton).setOnClickListener(AdapterRefreshListener(2, this))
        findViewById<ImageView>(ResourceIds.fourthActionButton).setOnClickListener(AdapterRefreshListener(3, this))
    }

    companion object {
        @JvmStatic
        fun getAdapter(activity: GalleryActivity) = activity.adapter

        @JvmStatic
        fun getSecondaryAdapter(activity: GalleryActivity) = activity.secondaryAdapter

        @JvmStatic
        fun publishFinalBitmap(activity: GalleryActivity) {
            WatermarkResultActivity.sharedBitmap = activity.findViewById<EffectImageView>(ResourceIds.photoView).getFinalBitmap()
            ActivityUtils.startActivity(ColorPickerActivity::class.java)
        }
    }
}
