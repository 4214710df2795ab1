/*
 * Builds a square picture from a user photo: a blurred copy fills the background, and a movable,
 * zoomable copy sits under a mask and a frame loaded from assets. setUriPhoto must run before
 * setEffect, because setEffect does nothing without sourceBitmap and sizes the background from
 * blurredBitmap. onDraw paints these layers into two lazily created canvases rather than the
 * view's own. It then copies bufferBitmap to the screen, centred on a screen-width square.
 * One-finger drags move the photo inside effectState, and every touch event is also passed to
 * scaleDetector.
 */
package app.effect.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import app.crop.model.MaskInfo
import app.extensions.getBitmap
import app.util.AdUtils
import unnamed.BlankBitmapProvider
import unnamed.CanvasProvider

class EffectImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
): View(context, attrs, 0) {
    /**
     * Half-screen-sized photo after a radius-20 blur; null until setUriPhoto succeeds.
     */
    var blurredBitmap: Bitmap? = null
    var effectBitmap: Bitmap? = null
    var frameBitmap: Bitmap? = null
    var sourceBitmap: Bitmap? = null

    @JvmField
    var effectState: ImageViewState? = null

    var lastX: Float = 0f
    var lastY: Float = 0f

    /**
     * Pointer position at the previous event; reset after each move so drags are applied as small
     * steps.
     */
    var downX: Float = 0f
    var downY: Float = 0f

    val bufferBitmap by lazy(BlankBitmapProvider.DEFAULT_INSTANCE as () -> Bitmap)

    val centerBitmap by lazy(BlankBitmapProvider.ALTERNATE_INSTANCE as () -> Bitmap)

    private val blurCanvas by lazy(CanvasProvider(0, this) as () -> Canvas)

    private val compositeCanvas by lazy(CanvasProvider(1, this) as () -> Canvas)

    private val overlayPaint by lazy(MaskPaintFactory.INSTANCE as () -> Paint)

    private var blurScale: Float = 1f
    private var frameScale: Float = 1f

    val scaleDetector: ScaleGestureDetector by lazy(ScaleDetectorFactory(this, context) as () -> ScaleGestureDetector)

    /**
     * Returns without changes while sourceBitmap is null. A missing maskPath or sourcePath leaves
     * the previous effect or frame bitmap in place.
     */
    fun setEffect(effectItem: MaskInfo) {
        sourceBitmap?.let {
            effectState = ImageViewState(effectItem,it)
            effectItem.maskPath?.let {
                effectBitmap = context.assets.open(it).use { stream -> BitmapFactory.decodeStream(stream) }
                effectBitmap?.let {
                    // Fits the mask to the screen width; a 720-pixel-wide mask on a 1080-pixel
                    // screen gives 1.5. The same factor also scales the frame and the photo layer
                    // in onDraw.
                    frameScale = 1f *  AdUtils.getScreenWidth() / it.width
                }
            }
            effectItem.sourcePath?.let {
                try {
                    frameBitmap = context.assets.open(it).use { stream -> BitmapFactory.decodeStream(stream) }
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
            // Scale the blurred background so that it covers the whole square view
            blurredBitmap?.let {
                if(it.width > height) {
                    blurScale = 1f * AdUtils.getScreenWidth() / it.height
                    if(blurScale * it.width < AdUtils.getScreenWidth()) {
                       blurScale = 1f * AdUtils.getScreenWidth() / it.width
                    }
                } else {
                    // For a 1080-pixel screen and a 540×960 bitmap this gives 2. Since 2×960 ≥
                    // 1080, the check below keeps that value.
                    blurScale = 1f * AdUtils.getScreenWidth() / it.width
                    if(blurScale * it.height < AdUtils.getScreenWidth()) {
                        blurScale = 1f * AdUtils.getScreenWidth() / it.height
                    }
                }
            }
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Clears the composite layer on every frame, so the photo, mask and frame never pile up
        // across redraws.
        compositeCanvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR)
        blurredBitmap?.let {
            blurCanvas.save()
            blurCanvas.scale(blurScale, blurScale)
            blurCanvas.drawBitmap(it, 0f, 0f, null)
            blurCanvas.restore()
        }

        frameBitmap?.let {
            compositeCanvas.save()
            compositeCanvas.scale(frameScale,frameScale)
            // Scales the photo about its own centre and then draws it centred there. The zoom
            // therefore keeps the photo's centre fixed.
            effectState?.apply {
                compositeCanvas.save()
                compositeCanvas.scale(scale, scale, centerX, centerY)
                compositeCanvas.drawBitmap(bitmap, centerX - bitmap.getWidth() * 0.5f, centerY - bitmap.getHeight() * 0.5f, null)
                compositeCanvas.restore()
            }

            effectBitmap?.let {
                // Drawn over the photo with overlayPaint, and before the frame, so the frame
                // always ends up on top.
                compositeCanvas.drawBitmap(it,0f,0f, overlayPaint)
            }

            compositeCanvas.drawBitmap(it, 0f,0f, null)
            compositeCanvas.restore()
        }

        blurCanvas.drawBitmap(centerBitmap, AdUtils.getScreenWidth() * 0.5f - centerBitmap.getWidth() * 0.5f, AdUtils.getScreenWidth() * 0.5f - centerBitmap.getHeight() * 0.5f, null)
        // Uses centerBitmap's size for the offset, so bufferBitmap lands where centerBitmap was
        // placed on the blur layer.
        canvas.drawBitmap(bufferBitmap, AdUtils.getScreenWidth() * 0.5f - centerBitmap.getWidth() * 0.5f, AdUtils.getScreenWidth() * 0.5f - centerBitmap.getHeight() * 0.5f, null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Fed every event, including the multi-touch ones that skip the panning branch below.
        scaleDetector.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.getPointerCount() == 1) {
                    lastX = event.x
                    lastY = event.y
                    effectState?.let {
                        val moveX = lastX - downX
                        val moveY = lastY - downY

                        // Each axis moves only if the photo would still extend past both bounds.
                        // With left 0, right 100, width 200, scale 1 and centre 50, a move of +40
                        // gives edges -10..190 and is kept. A move of +60 gives 10..210 and is
                        // dropped.
                        if(it.left > it.centerX + moveX - it.bitmap.width * 0.5f * it.scale
                            && it.centerX + moveX + it.bitmap.width * 0.5f * it.scale > it.right
                        ) {
                            it.centerX += moveX
                        }
                        if(it.top > it.centerY + moveY - it.bitmap.height * 0.5f * it.scale
                            && it.centerY + moveY + it.bitmap.height * 0.5f * it.scale > it.bottom
                        ) {
                            it.centerY += moveY
                        }
                    }
                    downX = lastX
                    downY = lastY

                    invalidate()
                }
            }
        }

        // Consuming ACTION_DOWN keeps the later move events coming to this view.
        return true
    }

    /**
     * Returns the same bitmap onDraw copies to the screen; it holds the last drawn frame.
     */
    fun getFinalBitmap(): Bitmap {
       return bufferBitmap
    }

    fun setUriPhoto(uri: Uri?) {
        try {
            // Any failure while loading or blurring is only logged. In that case the bitmaps keep
            // whatever was assigned before the exception.
            blurredBitmap = uri.getBitmap(AdUtils.getScreenWidth() / 2, AdUtils.getScreenHeight() / 2, context)
            blurredBitmap = blurredBitmap?.let { bitmap ->
                val outBitmap = Bitmap.createBitmap(bitmap)
                val rs = RenderScript.create(context)

                val allocationBitmap = Allocation.createFromBitmap(rs, bitmap)
                val allocationOutBitmap = Allocation.createFromBitmap(rs, outBitmap)

                val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

                // ScriptIntrinsicBlur accepts radii up to 25 only.
                scriptIntrinsicBlur.setRadius(20f)
                scriptIntrinsicBlur.setInput(allocationBitmap)
                scriptIntrinsicBlur.forEach(allocationOutBitmap)

                allocationOutBitmap.copyTo(outBitmap)
                rs.destroy() // with its allocations and script
                outBitmap
            }
            // Loaded a second time so the sharp layer is separate from the blurred one.
            sourceBitmap = uri.getBitmap(AdUtils.getScreenWidth() / 2, AdUtils.getScreenHeight() / 2, context)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        measure(AdUtils.getScreenWidth(), AdUtils.getScreenWidth())
    }
}
