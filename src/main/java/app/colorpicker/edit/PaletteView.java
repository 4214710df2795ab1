/*
 * Lets the user place bitmap stickers over a picture taken from
 * WatermarkResultActivity.sharedBitmap, select one by touch, drag it with one finger, turn it with
 * a second finger and pinch to scale it, then export the composite. The picture is scaled to
 * viewWidth and drawn centred on background's offset. Stickers are painted on an overlay bitmap of
 * the same size, so their coordinates are picture pixels. onTouchEvent sets activeSticker, the
 * typed selection fields and a selection flag on ACTION_DOWN. Later moves, the scale listener, the
 * long-press dialog and removeActiveSticker act only while a flag is set. onDraw repaints the
 * overlay on every frame, and getFinalBitmap merges the picture with whatever the overlay last
 * held.
 */
package app.colorpicker.edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DeleteDialog;
import app.resources.ids.ui.watermark.WatermarkResultActivity;
import app.util.AdUtils;

public class PaletteView extends View {

    public Context context;
    /**
     * Drawing and stacking order: index 0 is painted first and lies lowest, the hit test walks
     * from the end, and a selected sticker is moved to the end.
     */
    public List<Sticker> stickers;
    /**
     * Last angles, in degrees, of the second finger around the selected BitmapSticker's and
     * BitmapMarker's centres; each two-finger move adds only the change to the rotation.
     */
    public double pointerAngle = 0;
    public double bitmapPointerAngle = 0;

    /**
     * Set by every pass of the hit-test loop, so after a miss it still names the last sticker
     * tested; the flags, not this field, say whether anything is selected.
     */
    public Sticker activeSticker;
    public BitmapSticker selectedDrawable;
    public BitmapMarker selectedBitmapSticker;

    public float lastTouchX, lastTouchY, touchX, touchY;
    public float deltaX, deltaY;
    public boolean touchMoved = false;
    /**
     * At most one of these is true after ACTION_DOWN, since the hit test stops at the first hit.
     */
    public boolean drawableSelected = false;
    public boolean bitmapSelected = false;
    public boolean pendingRemoval = false;

    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public BitmapSticker background;
    /**
     * Transparent layer the size of the scaled picture that stickers are painted on each frame;
     * overlayCanvas draws into it.
     */
    public Bitmap overlayBitmap;
    public Canvas overlayCanvas;

    /**
     * Taken from AdUtils, not from the view's measured size; the picture is scaled to viewWidth
     * and the background sticker is created at half of each.
     */
    public int viewWidth;
    public int viewHeight;


    /**
     * Builds the detectors and, when a shared picture exists, the scaled background and the
     * matching overlay; the sticker list starts empty.
     */
    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        viewWidth = AdUtils.getScreenWidth();
        viewHeight = AdUtils.getScreenHeight();

        this.context = context;

        stickers = new ArrayList<>();

        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());

        // With no shared picture, background, overlayBitmap and overlayCanvas stay null, and
        // onDraw returns at once on the same test.
        if (WatermarkResultActivity.sharedBitmap == null) return;

        // Keeps the aspect ratio at the view width: a 1000 x 500 picture on a 1080-wide screen
        // gives ratio 2.0 and a 1080 x 540 result.
        float ratio = (1f * WatermarkResultActivity.sharedBitmap.getWidth()) / WatermarkResultActivity.sharedBitmap.getHeight();
        Bitmap result = Bitmap.createScaledBitmap(WatermarkResultActivity.sharedBitmap, viewWidth, (int)(viewWidth / ratio), false);
        // The overlay matches the scaled picture pixel for pixel, so a sticker at (x, y) lands on
        // picture pixel (x, y) in getFinalBitmap.
        overlayBitmap = Bitmap.createBitmap(result.getWidth(), result.getHeight(), Bitmap.Config.ARGB_8888);

        background = new BitmapSticker(0.5f * viewWidth, 0.5f * viewHeight, result);

        if (overlayBitmap != null) {
            overlayCanvas = new Canvas(overlayBitmap);
        }
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Last scale applied; it is recomputed from the sticker's own scale on every step, not
         * accumulated here.
         */
        public float scaleFactor = 1.f;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Each step scales the selected sticker from its own scale, e.g. 1.0 then 1.1 twice
            // gives 1.21; without a selection nothing is scaled.
            if (activeSticker != null && (drawableSelected || bitmapSelected)) {
                scaleFactor = activeSticker.getScale() * detector.getScaleFactor();
                activeSticker.setScale(scaleFactor);
            }
            invalidate();
            return true;
        }
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent event) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            // Offers deletion only while a sticker is selected and the context can host a dialog;
            // the ClickRelay is handed this view.
            if (drawableSelected || bitmapSelected) {
                if (context instanceof Activity) {
                    DeleteDialog.show((Activity)context, new ClickRelay(PaletteView.this));
                }
            }
            super.onLongPress(event);
        }
    }

    /**
     * Removes activeSticker only when a flag marks it selected; without a selection there is no
     * change and no redraw.
     */
    public void removeActiveSticker() {
        if (drawableSelected || bitmapSelected) {
            if (activeSticker != null) {
                stickers.remove(activeSticker);
            }
            invalidate();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {

        // Both detectors see every event first, so a pinch scales the sticker while the code below
        // also handles the same two-pointer moves for rotation.
        gestureDetector.onTouchEvent(motionEvent);
        scaleDetector.onTouchEvent(motionEvent);

        // One finger selects and drags, two fingers rotate; events with three or more pointers
        // reach only the detectors.
        if (motionEvent.getPointerCount() == 1) {
            switch (motionEvent.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    lastTouchX = motionEvent.getX();
                    lastTouchY = motionEvent.getY();
                    if (activeSticker != null) {
                        float stickerX = activeSticker.getX();
                        float stickerY = activeSticker.getY();
                        float stickerW = activeSticker.getBitmap().getWidth();
                        float stickerH = activeSticker.getBitmap().getHeight();
                    }
                    // A new touch clears any selection; it is set again only if the touch lands on
                    // a sticker.
                    drawableSelected = false;
                    bitmapSelected = false;
                    touchMoved = false;

                    if (background != null) {
                        double localX, localY, rotatedX, rotatedY, cos, sin;
                        float tpx = lastTouchX;
                        float tpy = lastTouchY;
                        // Stickers turn about their centres in the picture, which lies this far down.
                        float top = background.offsetY - background.getBitmapHeight(background, background) * 0.5f;

                        float width, height, centerX, centerY, upperBx, upperBy, lowerBx, lowerBy;
                        // Topmost sticker first: map the touch into its unrotated frame and test its padded bounds.
                        for (int i = stickers.size() - 1; i >= 0; i--) {
                            activeSticker = stickers.get(i);

                            // Any sticker that is not a BitmapSticker is cast to BitmapMarker, so
                            // only those two kinds may be in the list.
                            if (stickers.get(i) instanceof BitmapSticker) {
                                selectedDrawable = (BitmapSticker)stickers.get(i);

                                // The sticker's rotation is undone with the negative angle.
                                cos = Math.cos(-selectedDrawable.rotation * (Math.PI / 180));
                                sin = Math.sin(-selectedDrawable.rotation * (Math.PI / 180));

                                // The touch is taken relative to the pivot (offsetX, top +
                                // offsetY), rotated back, and the pivot is added again.
                                localX = tpx - selectedDrawable.offsetX;
                                localY = tpy - top - selectedDrawable.offsetY;

                                rotatedX = (localX * cos + selectedDrawable.offsetX) - (localY * sin);
                                rotatedY = (localX * sin + selectedDrawable.offsetY + top) + (localY * cos);

                                centerX = selectedDrawable.offsetX;
                                centerY = selectedDrawable.offsetY;

                                // Half-size plus 20 px of padding: a 200 px wide sticker at scale
                                // 1.5 gives 200 x 0.5 x 1.5 + 20 = 170 px on each side of the
                                // centre.
                                width = selectedDrawable.getBitmapWidth() * 0.5f * selectedDrawable.scale + 20f;
                                height = selectedDrawable.getBitmapHeight(selectedDrawable, selectedDrawable) * 0.5f * selectedDrawable.scale + 20f;

                                // Once half the picture width is taken off upperBx in the test
                                // below, the box is the centre plus or minus the half-size, moved
                                // by the picture's top-left corner into view coordinates.
                                upperBx = centerX - width + background.offsetX;
                                upperBy = centerY - height + background.offsetY - background.getBitmapHeight(background, background) * 0.5f;
                                lowerBx = centerX + width + background.offsetX - background.getBitmapWidth() * 0.5f;
                                lowerBy = centerY + height + background.offsetY - background.getBitmapHeight(background, background) * 0.5f;

                                drawableSelected = (upperBx - background.getBitmapWidth() * 0.5f < rotatedX &&
                                        rotatedX < lowerBx &&
                                        upperBy < rotatedY &&
                                        rotatedY < lowerBy);
                            }
                            else {
                                selectedBitmapSticker = (BitmapMarker)stickers.get(i);

                                cos = Math.cos(-selectedBitmapSticker.rotation * (Math.PI / 180));
                                sin = Math.sin(-selectedBitmapSticker.rotation * (Math.PI / 180));

                                localX = tpx - selectedBitmapSticker.x;
                                localY = tpy - top - selectedBitmapSticker.y;

                                rotatedX = (localX * cos + selectedBitmapSticker.x) - (localY * sin);
                                rotatedY = (localX * sin + selectedBitmapSticker.y + top) + (localY * cos);

                                centerX = selectedBitmapSticker.x;
                                centerY = selectedBitmapSticker.y;

                                // Markers get 100 px of padding instead of 20, so a touch that far
                                // outside the bitmap still selects them.
                                width = selectedBitmapSticker.bitmap.getWidth() * 0.5f * selectedBitmapSticker.scale + 100;
                                height = selectedBitmapSticker.bitmap.getHeight() * 0.5f * selectedBitmapSticker.scale + 100;

                                upperBx = centerX - width + background.offsetX;
                                upperBy = centerY - height + background.offsetY - background.getBitmapHeight(background, background) * 0.5f;
                                lowerBx = centerX + width + background.offsetX - background.getBitmapWidth() * 0.5f;
                                lowerBy = centerY + height + background.offsetY - background.getBitmapHeight(background, background) * 0.5f;

                                bitmapSelected = (upperBx - background.getBitmapWidth() * 0.5f < rotatedX &&
                                        rotatedX < lowerBx &&
                                        upperBy < rotatedY &&
                                        rotatedY < lowerBy);
                            }
                            // Moving the hit sticker to the end draws it on top and tests it first
                            // on the next touch.
                            if (drawableSelected || bitmapSelected) {
                                stickers.remove(activeSticker);
                                stickers.add(activeSticker);
                                break;
                            }
                        }
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    touchX = motionEvent.getX();
                    touchY = motionEvent.getY();
                    if (activeSticker != null) {
                        float stickerX = activeSticker.getX();
                        float stickerW = activeSticker.getBitmap().getWidth();
                        float stickerY = activeSticker.getY();
                        float stickerH = activeSticker.getBitmap().getHeight();
                        // Any one-finger move clears a pending removal before ACTION_UP can act on
                        // it.
                        pendingRemoval = false;
                    }

                    if (drawableSelected) {
                        // Drag by the change since the last event: a finger going from x 100 to
                        // 112 moves the sticker 12 px, since overlay pixels match view pixels.
                        deltaX = touchX - lastTouchX;
                        deltaY = touchY - lastTouchY;
                        selectedDrawable.offsetX += deltaX;
                        selectedDrawable.offsetY += deltaY;
                        lastTouchX = touchX;
                        lastTouchY = touchY;
                        invalidate();
                    }
                    if (bitmapSelected) {
                        deltaX = touchX - lastTouchX;
                        deltaY = touchY - lastTouchY;
                        selectedBitmapSticker.x += deltaX;
                        selectedBitmapSticker.y += deltaY;
                        lastTouchX = touchX;
                        lastTouchY = touchY;
                        invalidate();
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (pendingRemoval) {
                        stickers.remove(activeSticker);
                        pendingRemoval = false;
                        invalidate();
                    }
                    break;
            }
        }

        else if (motionEvent.getPointerCount() == 2) {
            int action = motionEvent.getAction();
            // Masking drops the pointer-index bits, so POINTER_DOWN and POINTER_UP match whichever
            // finger caused them.
            int actionMasked = action & MotionEvent.ACTION_MASK;
            float x2, y2;

            switch (actionMasked) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (drawableSelected) {
                        // Records the start angle of the second finger around the sticker centre,
                        // so rotation follows the change rather than the absolute angle.
                        // The finger is shifted by the picture's top-left, as in the hit test,
                        // into the picture coordinates of the centre.
                        pointerAngle = angleBetween(selectedDrawable.offsetX, selectedDrawable.offsetY, motionEvent.getX(1) - background.offsetX + 0.5f * background.getBitmapWidth(), motionEvent.getY(1) - background.offsetY + 0.5f * background.getBitmapHeight(background, background));
                    }
                    if (bitmapSelected) {
                        bitmapPointerAngle = angleBetween(selectedBitmapSticker.x, selectedBitmapSticker.y, motionEvent.getX(1) - background.offsetX + 0.5f * background.getBitmapWidth(), motionEvent.getY(1) - background.offsetY + 0.5f * background.getBitmapHeight(background, background));
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (drawableSelected) {
                        x2 = motionEvent.getX(1) - background.offsetX + 0.5f * background.getBitmapWidth();
                        y2 = motionEvent.getY(1) - background.offsetY + 0.5f * background.getBitmapHeight(background, background);
                        // angleBetween stays within -180..180, so crossing that seam adds about
                        // 360 degrees at once, which canvas rotation draws the same way.
                        double newAngle = angleBetween(selectedDrawable.offsetX, selectedDrawable.offsetY, x2, y2);
                        // Only the change is added: the finger going from 90 to 100 degrees around
                        // the centre adds 10 to the rotation.
                        selectedDrawable.rotation += (float)(newAngle - pointerAngle);
                        pointerAngle = newAngle;
                    }
                    if (bitmapSelected) {
                        x2 = motionEvent.getX(1) - background.offsetX + 0.5f * background.getBitmapWidth();
                        y2 = motionEvent.getY(1) - background.offsetY + 0.5f * background.getBitmapHeight(background, background);
                        double newAngle = angleBetween(selectedBitmapSticker.x, selectedBitmapSticker.y, x2, y2);
                        selectedBitmapSticker.rotation += (float)(newAngle - bitmapPointerAngle);
                        bitmapPointerAngle = newAngle;
                    }
                    invalidate();
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    // The finger that stays drags on from where it is now.
                    int staying = 1 - motionEvent.getActionIndex();
                    lastTouchX = motionEvent.getX(staying);
                    lastTouchY = motionEvent.getY(staying);
                    break;
            }
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Same guard as in the constructor: without the shared picture there is no background or
        // overlay to draw.
        if (WatermarkResultActivity.sharedBitmap == null) return;
        canvas.save();
        // The picture is drawn with its centre at background's offset; the overlay is placed at
        // the same top-left below.
        canvas.drawBitmap(background.bitmap, background.offsetX - 0.5f * background.getBitmapWidth(), background.offsetY - 0.5f * background.getBitmapHeight(background, background), null);
        canvas.restore();

        // CLEAR mode ignores the colour and wipes the overlay to transparent, so moved or removed
        // stickers leave no trace.
        overlayCanvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
        for (Sticker sticker : stickers) {
            overlayCanvas.save();
            // Rotate and scale about the sticker's centre, then draw the bitmap centred there;
            // list order decides which sticker lies on top.
            overlayCanvas.rotate(sticker.getRotation(), sticker.getX(), sticker.getY());
            overlayCanvas.scale(sticker.getScale(), sticker.getScale(), sticker.getX(), sticker.getY());
            overlayCanvas.drawBitmap(sticker.getBitmap(), sticker.getX() - 0.5f * sticker.getBitmap().getWidth(), sticker.getY() - 0.5f * sticker.getBitmap().getHeight(), null);
            overlayCanvas.restore();
        }
        // Stickers reaching past the picture's edges are cut off, since the overlay is only the
        // picture's size.
        canvas.drawBitmap(overlayBitmap, background.offsetX - 0.5f * background.getBitmapWidth(), background.offsetY - 0.5f * background.getBitmapHeight(background, background), null);
    }

    /**
     * Needs the background built by the constructor, which exists only when sharedBitmap was set;
     * stickers keep their positions on the new picture.
     */
    public void setMainImage(Bitmap bm) {
        if (bm == null) return;
        if (WatermarkResultActivity.sharedBitmap == null) return;

        float ratio = (1f * bm.getWidth()) / bm.getHeight();
        Bitmap rs = Bitmap.createScaledBitmap(bm, viewWidth, (int)(viewWidth / ratio), false);
        if (rs == null) return;

        // A fresh empty overlay matches the new picture's size; stickers are repainted onto it at
        // the next draw.
        overlayBitmap = Bitmap.createBitmap(rs.getWidth(), rs.getHeight(), Bitmap.Config.ARGB_8888);
        overlayCanvas = new Canvas(overlayBitmap);

        background.bitmap = rs;
        invalidate();
    }

    /**
     * Combines at picture size; the overlay holds what the last onDraw painted, so changes made
     * since that frame are not in the result.
     */
    public Bitmap getFinalBitmap() {
        if (background == null || background.bitmap == null) return null;

        Bitmap result = Bitmap.createBitmap(background.bitmap.getWidth(), background.bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        canvas.save();
        canvas.drawBitmap(background.bitmap, 0, 0, null);
        canvas.drawBitmap(overlayBitmap, 0, 0, null);

        canvas.restore();
        return result;
    }

    /**
     * Direction in degrees from the second point to the first, within -180..180: centre (100, 100)
     * and finger (100, 200) give atan2(-100, 0) = -90.
     */
    public final double angleBetween(float x1, float y1, float x2, float y2) {
        double rad = Math.atan2(y1 - y2, x1 - x2);
        return Math.toDegrees(rad);
    }
}
