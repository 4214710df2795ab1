/*
 * Click handler for a ColorPickerActivity's text and export controls, chosen by kind. Kind 0
 * closes the font panel and kind 2 goes back. Kind 3 stores the palette view's final bitmap in
 * WatermarkResultActivity.sharedBitmap, then starts that activity. Kind 1 commits typed text: for
 * non-blank input it renders the label's drawing cache into a bitmap and rounds its corners.
 * Depending on the palette view's touchMoved flag, it then adds a new BitmapSticker or gives the
 * image to the selected one, before disabling the cache and closing the panel.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.colorpicker.edit.BitmapSticker;
import app.colorpicker.edit.ColorPickerActivity;
import app.colorpicker.edit.PaletteView;
import app.resources.ids.ResourceIds;
import app.resources.ids.ui.watermark.WatermarkResultActivity;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.text.StringsKt;

public final class TextOverlayClickListener implements View.OnClickListener {
    public final int kind;
    public final Object obj;

    public TextOverlayClickListener(int input0, Object input1) {
        kind = input0;
        obj = input1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {

            case 0: {

                View layoutTextCached = ((ColorPickerActivity) this.obj).findCachedViewById(ResourceIds.fontPanel);
                // GONE removes the panel from layout instead of only hiding it.
                layoutTextCached.setVisibility(View.GONE);
                // As after a commit, the text box is unchecked with the panel, so one tap opens it again.
                ((CheckBox) ((ColorPickerActivity) this.obj).findCachedViewById(ResourceIds.colorCheckBox)).setChecked(false);
                break;
            }
            case 1: {
                Editable text = ((EditText) ((ColorPickerActivity) this.obj).findCachedViewById(ResourceIds.previewEdit)).getText();

                // Whitespace-only input counts as empty, so "  " does nothing, while "Hi " trims
                // to length 2 and proceeds.
                if (StringsKt.trim(text).length() > 0) {
                    ((TextView) ((ColorPickerActivity) this.obj).findCachedViewById(ResourceIds.sizeLabel)).setDrawingCacheEnabled(true);
                    ((TextView) ((ColorPickerActivity) this.obj).findCachedViewById(ResourceIds.sizeLabel)).buildDrawingCache();

                    // The drawing cache was enabled and built just above, so this returns the
                    // label's current rendering; createBitmap derives the working bitmap from it
                    // while the cache is still enabled.
                    Bitmap drawingCache = ((TextView) ((ColorPickerActivity) this.obj).findCachedViewById(ResourceIds.sizeLabel)).getDrawingCache();
                    Bitmap bitmap = Bitmap.createBitmap(drawingCache);

                    PaletteView ctv = (PaletteView) ((ColorPickerActivity) this.obj).findCachedViewById(ResourceIds.paletteView);
                    EditText et = (EditText) ((ColorPickerActivity) this.obj).findCachedViewById(ResourceIds.previewEdit);

                    // Copy of the rendered text with corners rounded by 10% of its height
                    float radius = bitmap.getHeight() * 0.1F;
                    Bitmap drawable;
                    // A zero width or height would make createBitmap throw, so an empty rendering
                    // yields a null image instead.
                    if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                        drawable = null;
                    } else {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        // Worked example: a 200 x 50 rendering gives a radius of 5, so the output
                        // is 200 x 50 with 5 px rounded corners, and pixels outside those corners
                        // are never drawn.
                        drawable = Bitmap.createBitmap(width, height, bitmap.getConfig());
                        // The shader paints source pixels at their own positions. CLAMP only
                        // applies beyond the source edges, which the same-size rectangle never
                        // reaches.
                        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                        Canvas canvas = new Canvas(drawable);
                        RectF rect = new RectF(0.0F, 0.0F, width, height);
                        // The inset is zero, so the rounded rectangle covers the whole bitmap.
                        float inset = 0 / 2.0F;
                        rect.inset(inset, inset);
                        canvas.drawRoundRect(rect, radius, radius, paint);
                    }

                    // touchMoved decides between adding a new sticker and updating the selected
                    // one.
                    boolean isTouchMoved = ctv.touchMoved;
                    if (!isTouchMoved) {
                        // The new sticker gets half the view width and a quarter of its height,
                        // for example 540 and 480 on a 1080 x 1920 view, and also becomes the
                        // selection.
                        ctv.selectedDrawable = new BitmapSticker(ctv.viewWidth * 0.5F, ctv.viewHeight * 0.25f, drawable);

                        et.getText().toString();
                        BitmapSticker selectedDrawable = ctv.selectedDrawable;
                        et.getTextColors().getDefaultColor();
                        if (selectedDrawable == null) {
                            throw null;
                        }

                        BitmapSticker selectedDrawable2 = ctv.selectedDrawable;
                        et.getTextSize();
                        if (selectedDrawable2 == null) {
                            throw null;
                        }

                        // Added to the stickers list even when the image is null; only a non-null
                        // image triggers invalidate for a redraw.
                        ctv.stickers.add(ctv.selectedDrawable);
                        if (drawable != null) {
                            ctv.invalidate();
                        }
                    } else {
                        // The selected sticker takes the rounded text image.
                        Bitmap newBitmap = drawable;
                        // With no selection the rounded image is dropped and no sticker changes.
                        BitmapSticker selectedDrawable1 = ctv.selectedDrawable;
                        if (selectedDrawable1 != null) {
                            selectedDrawable1.bitmap = newBitmap;

                        }
                    }

                    TextView textView = (TextView) ((ColorPickerActivity) this.obj).findCachedViewById(ResourceIds.sizeLabel);
                    // Turned off only after the rendering has been used, since the cache bitmap
                    // came from this view.
                    textView.setDrawingCacheEnabled(false);

                    // The panel closes only for non-blank input; blank input leaves it open.
                    View layoutTextCached = ((ColorPickerActivity) this.obj).findCachedViewById(ResourceIds.fontPanel);
                    layoutTextCached.setVisibility(View.GONE);

                    CheckBox checkBox = (CheckBox) ((ColorPickerActivity) this.obj).findCachedViewById(ResourceIds.colorCheckBox);
                    checkBox.setChecked(false);
                }
                break;
            }
            case 2: {
                ((ColorPickerActivity) this.obj).onBackPressed();
                break;
            }
            case 3: {
                PaletteView photo = (PaletteView) ((ColorPickerActivity) this.obj).findCachedViewById(ResourceIds.paletteView);
                // The bitmap is passed through a static field instead of the intent, so it is set
                // before the activity starts.
                WatermarkResultActivity.sharedBitmap = photo.getFinalBitmap();
                ActivityUtils.startActivity(WatermarkResultActivity.class);
                break;
            }
            default: {
                throw null;
            }
        }
    }

}
