/*
 * Runs a camera screen that streams preview frames into an OpenGL renderer and lays them into a
 * chosen mask image. onResume opens the camera through CameraController, which picks a preview
 * size, works out the display-relative rotation, wires a new SurfaceTexture and preview callback
 * to the renderer and records whether the camera faces front; onPause releases it. Results from
 * other screens either send a picked image through UCropActivity and on to GalleryActivity, or
 * append a returned MaskInfo to the thumbnail list and load it. loadImage reads frontFacing, so it
 * must run after openCamera has set that flag.
 */
package app.camera.ui

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.net.Uri
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.thumbnail.ThumbnailAdapter
import app.resources.ids.mvvm.CameraViewModel
import app.crop.model.MaskInfo
import app.effect.view.GalleryActivity
import app.resources.ids.ResourceIds
import app.resources.ids.ui.base.ConfirmExitActivity
import com.blankj.utilcode.util.ActivityUtils
import app.util.AdUtils
import com.hit.camera.pip.R
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.io.IOException
import jp.co.cyberagent.android.gpuimage.util.Rotation
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CameraActionListener
import unnamed.StringDecoder

/**
 * 这是相机页面
 */
class CameraActivity : ConfirmExitActivity() {

    //---------camera---------

    val cameraHolder by lazy {
        ConfigHolder()
    }

    inner class CameraController {

        @JvmField
        var camera: Camera? = null

        /**
         * Opens the camera at cameraId, configures it and starts the preview into the renderer. If
         * opening fails, camera stays null, the parameter steps are skipped and no preview starts,
         * but the rotation and flip are still applied to the renderer.
         */
        fun openCamera() {
            val openedCamera = try {
                val holder = cameraHolder
                // This exception is caught just below, so a missing callback gives a null camera
                // instead of a crash.
                if (holder.callback == null) {
                    throw NullPointerException()
                }
                Camera.open(cameraId)
            } catch (e : Exception) {
                e.printStackTrace()
                null
            }
            camera = openedCamera
            val parameters = openedCamera?.parameters
            var previewSize : Camera.Size? = null
            val screenWidth = AdUtils.getScreenWidth()
            if (parameters != null) {
                val previewSizes = parameters.supportedPreviewSizes
                if (previewSizes != null) {
                    previewSize = previewSizes[0]
                    if (previewSizes.size > 1) {
                        // Ascending list: take the second size if it fits the screen width.
                        // Otherwise: take the first size from index 1 that is at least as wide as the screen.
                        var i0 = 1
                        // Example with a screen 1080 wide: widths 1920, 1280, 640 stop at index 1
                        // and pick 1280; widths 640, 1280, 1920 keep 640 because 1280 is wider
                        // than the screen; a descending list with no later width of at least 1080
                        // keeps index 0.
                        while (i0 < previewSizes.size) {
                            if (previewSizes[0].width < previewSizes[1].width) {
                                if (screenWidth >= previewSizes[i0].width) {
                                    previewSize = previewSizes[i0]
                                }
                                break
                            }
                            if (screenWidth <= previewSizes[i0].width) {
                                previewSize = previewSizes[i0]
                                break
                            }
                            i0++
                        }
                    }
                }
            }
            if (parameters != null) {
                // When the device reports no preview sizes, the preview falls back to a square
                // with the screen width on both sides.
                val sw = previewSize?.width ?: screenWidth
                val sh = previewSize?.height ?: screenWidth
                parameters.setPreviewSize(sw, sh)
            }
            if (parameters != null) {
                val modes = parameters.supportedFocusModes
                if (modes != null) {
                    val focusMode = StringDecoder.decode("")
                    // The focus mode is set only when the device lists it as supported.
                    if (focusMode in modes) {
                        parameters.focusMode = focusMode
                    }
                }
            }
            // Changes to the fetched parameters take effect only when they are written back here
            // in one call.
            if (parameters != null) {
                camera?.parameters = parameters
            }
            val holder = cameraHolder
            val cameraId = cameraId
            val display = windowManager.defaultDisplay
            val rotation : Int = display.rotation
            val orientation = when(rotation) {
                Surface.ROTATION_90  -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else                 -> 0
            }
            // Unlike the check inside the try above, this exception is not caught and leaves
            // openCamera.
            if (holder.callback == null) {
                throw NullPointerException()
            }
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            val facing = info.facing
            // Adding 360 keeps the back-camera result non-negative. Example: a front sensor at 270
            // with the display at ROTATION_90 gives (270+90)%360 = 0; a back sensor at 90 with no
            // display rotation gives 90, which maps below to ROTATION_90.
            val angle = if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                (info.orientation + orientation) % 360
            } else {
                (info.orientation - orientation + 360) % 360
            }
            val holder2 = cameraHolder
            val id = cameraId
            if (holder2.callback == null) {
                throw NullPointerException()
            }
            val info2 = Camera.CameraInfo()
            Camera.getCameraInfo(id, info2)
            val f = info2.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
            // frontFacing is shared state: it switches on the renderer's second layer here and
            // sets the overlay's vertical flip in loadImage.
            frontFacing = f
            rendererHolder.renderer.useSecondLayer = frontFacing
            val environment = rendererHolder
            val previewCamera = camera
            val flip = frontFacing
            // Switches drawing from on-demand to continuous, so each camera frame is drawn without
            // an explicit requestRender.
            environment.surfaceView.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
            val renderer = environment.renderer
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            // A new texture name and SurfaceTexture are created on every open, so each resume
            // hands the renderer a fresh texture.
            val texture = SurfaceTexture(textures[0])
            renderer.surfaceTexture = texture
            try {
                if (previewCamera != null) {
                    previewCamera.setPreviewTexture(texture)
                    previewCamera.setPreviewCallback(renderer)
                    previewCamera.startPreview()
                }
            } catch (e : IOException) {
                // An IOException from setPreviewTexture skips the callback and startPreview, so
                // that open shows no preview.
                e.printStackTrace()
            }
            val textureRotation = when(angle) {
                90   -> Rotation.ROTATION_90
                180  -> Rotation.ROTATION_180
                270  -> Rotation.ROTATION_270
                else -> Rotation.NORMAL
            }
            renderer.flipHorizontal = false
            // Only a vertical flip is applied, and only for the front camera.
            renderer.flipVertical = flip
            renderer.rotation = textureRotation
            renderer.adjustImageScaling()
        }
    }

    val cameraController by lazy {
        CameraController()
    }

    @JvmField
    var cameraId = if (Camera.getNumberOfCameras() <= 1) 0 else 1
    private var frontFacing = false

    //---------helper---------
    val rendererHolder : GlEnvironment by lazy {
        // Built on first access from openCamera or loadImage: it sets a RepeatedFilterGroup as the
        // filter, queues a program swap for that filter, then binds the GLSurfaceView from the
        // layout and configures it.
        GlEnvironment(this@CameraActivity).apply {
            val blurFilter = RepeatedFilterGroup(7f)
            filter = blurFilter
            val helper = renderer
            // The add holds the list's monitor, so it cannot interleave with other code that
            // synchronizes on the same list.
            synchronized(helper.runOnDraw) {
                helper.runOnDraw.add(ProgramSwapRunnable(helper, blurFilter))
            }
            surfaceView?.requestRender()
            surfaceView = this@CameraActivity.findCachedViewById(ResourceIds.gl_surface_view) as GLSurfaceView

            with(surfaceView) {
                setEGLContextClientVersion(2)
                // Requests 8-bit RGBA with a 16-bit depth buffer and no stencil, matching the
                // RGBA_8888 surface format set next.
                setEGLConfigChooser(8, 8, 8, 8, 16, 0)
                holder.setFormat(PixelFormat.RGBA_8888)
                setRenderer(helper)
                // Starts in on-demand mode; openCamera later switches it to continuous.
                renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
                requestRender()
            }
        }
    }

    //---------presenter---------
    @JvmField
    var items = mutableListOf<MaskInfo>()
    /**
     * Set to the last mask added through MASK_REQUEST and reloaded by onResume; the same mask
     * returned twice is appended twice to items.
     */
    @JvmField
    var currentItem : MaskInfo? = null

    val itemAdapter : ThumbnailAdapter by lazy {
        ThumbnailAdapter()
    }

    /**
     * A second adapter, separate from itemAdapter and not attached to any view here; other code
     * reaches it through getThumbnailAdapter.
     */
    private val thumbnailAdapter : ThumbnailAdapter by lazy {
        ThumbnailAdapter()
    }

    private val viewModel by viewModel<CameraViewModel>()

    /**
     * Sets up effect loading, click handlers and the preview view's size; the camera itself is
     * opened only in onResume.
     */
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        //-----viewModel------
        viewModel.loadEffects(this, StringDecoder.decode(""), PageListInitAction(this) as (List<MaskInfo>) -> Unit)
        viewModel.loadEffects(this, StringDecoder.decode(""), PageListLoadedAction(this) as (List<MaskInfo>) -> Unit)
        //----onClick---
        (findCachedViewById(ResourceIds.iv_return_from_camera) as ImageView).setOnClickListener(CameraActionListener(0, this))
        (findCachedViewById(ResourceIds.iv_camera_capture) as ImageView).setOnClickListener(CameraActionListener(1, this))

        (findCachedViewById(ResourceIds.gl_surface_view) as GLSurfaceView).apply {
            // Both sides take the screen width, so the preview view is a square as wide as the
            // screen, which loadImage also assumes when scaling.
            val preferredWidth = AdUtils.getScreenWidth()
            layoutParams.width = preferredWidth
            val preferredHeight = AdUtils.getScreenWidth()
            layoutParams.height = preferredHeight
        }
        (findCachedViewById(ResourceIds.gl_surface_view) as GLSurfaceView).requestLayout()
        (findCachedViewById(ResourceIds.item_rv_adapter) as RecyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        (findCachedViewById(ResourceIds.item_rv_adapter) as RecyclerView).adapter = itemAdapter
        (findCachedViewById(ResourceIds.add_mask_flag) as TextView).setOnClickListener(CameraActionListener(2, this))
        (findCachedViewById(ResourceIds.choice_background_flag_rl) as ImageView).setOnClickListener(GalleryPickClickListener(this))
        (findCachedViewById(ResourceIds.iv_frame_clear) as ImageView).setOnClickListener(ClickFlagListener.INSTANCE)
        (findCachedViewById(ResourceIds.iv_frame_delete) as ImageView).setOnClickListener(CameraActionListener(3, this))
    }

    /**
     * Acts only on RESULT_OK; cancelled or failed results are ignored for every request code.
     */
    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The crop output URI is stored under this key and read back with it in the REQUEST_CROP
        // branch, so both uses must share one key.
        val outputUriKey = StringDecoder.decode("")
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PICK_REQUEST -> {
                    val uri : Uri? = data?.data
                    if (uri == null) {
                        return
                    }
                    // The cropped image is written to a file in cacheDir; its URI goes to
                    // UCropActivity together with the picked image's URI.
                    val file = File(cacheDir, StringDecoder.decode(""))
                    val sourceU = Uri.fromFile(file)
                    val intent = Intent()
                    val bundle : Bundle = Bundle()
                    bundle.apply {
                        putParcelable(StringDecoder.decode(""), uri)
                        putParcelable(outputUriKey, sourceU)
                    }
                    intent.apply {
                        setClass(this@CameraActivity, UCropActivity::class.java)
                        putExtras(bundle)
                    }
                    startActivityForResult(intent, REQUEST_CROP)
                }
                REQUEST_CROP -> {
                    if (data != null) {
                        // A null output URI is still passed on to GalleryActivity.
                        val destinationUri : Uri? = data.getParcelableExtra(outputUriKey)
                        val bundle = bundleOf(StringDecoder.decode("") to destinationUri)
                        ActivityUtils.startActivity(bundle, GalleryActivity::class.java)
                    }
                }
                MASK_REQUEST -> {
                    try {
                        val maskInfo : MaskInfo? = data?.extras?.getParcelable(StringDecoder.decode(""))
                        if (maskInfo != null) {
                            items.add(maskInfo)
                            // The new entry is selected before setItems so the refreshed list
                            // shows it as selected; it is then scrolled into view, made current
                            // and loaded. Any exception here is only logged.
                            itemAdapter.selectedPosition = items.size - 1
                            itemAdapter.setItems(items)
                            (findCachedViewById(ResourceIds.item_rv_adapter) as RecyclerView).scrollToPosition(items.size - 1)
                            val maskInfo1 = items[items.size - 1]
                            currentItem = maskInfo1
                            maskInfo1.also {
                                loadImage(it)
                            }
                        }
                    } catch (e : Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Builds the base layer from sourcePath, the top layer from maskPath and an overlay placed by
     * the first coordinate rectangle, then installs all three in the renderer. Failures opening or
     * decoding either asset are only logged.
     */
    fun loadImage(maskInfo : MaskInfo) {
        val imageLayer0 = BitmapRenderer()
        val assetPath = maskInfo.sourcePath
        if (assetPath != null) {
            try {
                val assetFileStream = assets.open(assetPath)
                val bitmap = assetFileStream.use { BitmapFactory.decodeStream(it) }
                imageLayer0.setBitmap(bitmap, imageLayer0, imageLayer0, imageLayer0)
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
        val imageLayer1 = BitmapRenderer()
        val maskPath = maskInfo.maskPath
        if (maskPath != null) {
            try {
                val assetFileStream = assets.open(maskPath)
                val bitmap = assetFileStream.use { BitmapFactory.decodeStream(it) }
                imageLayer1.setBitmap(bitmap, imageLayer1, imageLayer1, imageLayer1)
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
        // Without a mask image there is nothing to lay the preview into: the layers stay as they are.
        if (imageLayer1.image == null) return
        imageLayer1.separateBlend = true

        val imageLayer2 = BitmapRenderer()
        val screenWidth  = AdUtils.getScreenWidth() * 1f
        val screenHeight = screenWidth
        // Example: a 1080-pixel screen and a mask 540 high give a scale of 1080/540 = 2.0; height
        // equals width because the preview area is square.
        val scale = screenHeight / imageLayer1.image!!.height
        val maskWidth = imageLayer1.image!!.width
        imageLayer2.scale = scale
        imageLayer2.sheet = maskInfo
        imageLayer2.viewSize = maskWidth

        // Precondition: coordinates must hold at least one entry. This line is outside the try
        // blocks here, so an empty list throws out of loadImage; that is caught when called from
        // onActivityResult but not when called from onResume.
        val points = floatArrayOf(maskInfo.coordinates[0].left.toFloat(), maskInfo.coordinates[0].top.toFloat(), maskInfo.coordinates[0].right.toFloat(), maskInfo.coordinates[0].bottom.toFloat())
        imageLayer2.updateVertices(points, imageLayer1.image!!.width)
        imageLayer2.keepAspect = true
        // Reads frontFacing, so it relies on openCamera having run first, as it does in onResume.
        imageLayer2.flipVertical = frontFacing
        // All three renderer layers are replaced together, so loading a new item drops the
        // previous item's layers.
        rendererHolder.renderer.apply {
            topLayer = imageLayer1
            overlayLayer = imageLayer2

            baseLayer = imageLayer0
        }
    }

    override fun onResume() {
        super.onResume()
        // The camera opens before the current item reloads, so the overlay flip uses this camera's
        // facing.
        cameraController.openCamera()
        currentItem?.also {
            loadImage(it)
        }
    }

    override fun onPause() {
        super.onPause()
        with(cameraController.camera) {
            if (this != null) {
                // The preview callback is cleared before release so the renderer stops receiving
                // frames from a camera being released.
                setPreviewCallback(null)
            }
            if (this != null) {
                release()
            }
        }
        // Nulling the field lets the next onResume open a new instance instead of reusing a
        // released one.
        cameraController.camera = null
    }


    companion object {
        /**
         * Static accessors give code that holds only the activity the lazily created controller
         * and the private thumbnail adapter.
         */
        @JvmStatic
        fun requireCameraController(activity: CameraActivity) = activity.cameraController

        @JvmStatic
        fun getThumbnailAdapter(activity: CameraActivity) = activity.thumbnailAdapter

        /**
         * These codes route the three results handled in onActivityResult; REQUEST_CROP is also
         * the code used to start UCropActivity.
         */
        private const val PICK_REQUEST = 1
        private const val MASK_REQUEST = 2
        private const val REQUEST_CROP = 69
    }
}
