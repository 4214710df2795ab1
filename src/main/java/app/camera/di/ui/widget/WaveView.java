/*
 * Draws a square, rounded card with one or two horizontally scrolling waves into an off-screen
 * bitmap, then copies that bitmap to the screen. The constructor reads wave size and colours from
 * layout attributes. onMeasure sizes both the view and the bitmap, and the inner animation
 * advances the offset and progress fields and requests redraws. onDraw builds each wave path from
 * those fields and lets the paints' transfer modes composite them, so onMeasure must create the
 * bitmap before the first draw. When the animation ends, its listener turns the waves off and
 * reports to the OnFinishListener.
 */
package app.camera.di.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.hit.camera.pip.R;

import app.resources.ids.StyleableIds;

import com.blankj.utilcode.util.SizeUtils;

public class WaveView extends View {
    public int size;

    public int baseSize;

    /**
     * Number of wave periods, each 2 * waveLength wide, needed to span the side, rounded up. For a
     * side of 300 and waveLength 75, 300 / 75 / 2 gives 2.
     */
    public int waveCount;

    public float waveHeight;

    public float waveLength;

    public float offset;

    public Path path;

    public Paint primaryPaint;

    public Paint darkPaint;

    public Paint accentPaint;

    public Bitmap bitmap;

    public Canvas bitmapCanvas;

    public WaveAnimation animation;

    public boolean drawFirstWave;

    public boolean drawSecondWave;

    /**
     * Filled fraction of the height. The wave's rest line sits at (1 - progress) * size, so 0 puts
     * it at the bottom and 1 at the top.
     */
    public float progress;

    public int minProgress;

    public int maxProgress;

    public int primaryColor;

    public int darkColor;

    public int accentColor;

    public OnFinishListener listener;

    public class WaveAnimation extends Animation {

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // With the constructor's values 0 and 100 the bound is 0, so the test fails and
            // progress keeps its value. With a larger minProgress, progress rises with the
            // animation time toward minProgress / maxProgress.
            if (progress < 1f * minProgress / maxProgress)
                progress = interpolatedTime * minProgress / maxProgress;
            // offset ends at waveCount whole periods, so the last frame shows the same wave shape
            // as the first. With waveCount 2 and waveLength 75 it reaches 300.
            offset = interpolatedTime * waveCount * waveLength * 2;
            postInvalidate();
        }
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.WaveView);
        // getDimension returns pixels. The defaults are 25dp and 5dp, also converted to pixels.
        waveLength = a.getDimension(R.styleable.WaveView_waveLength, SizeUtils.dp2px(25));
        waveHeight = a.getDimension(R.styleable.WaveView_waveHeight, SizeUtils.dp2px(5));

        primaryColor = a.getColor(R.styleable.WaveView_primaryColor, getResources().getColor(R.color.colorPrimary));
        darkColor = a.getColor(R.styleable.WaveView_darkColor, getResources().getColor(R.color.colorPrimaryDark));
        accentColor = a.getColor(R.styleable.WaveView_accentColor, getResources().getColor(R.color.colorAccent));
        a.recycle();

        baseSize = SizeUtils.dp2px(100);
        float value = baseSize / waveLength / 2f;
        // Provisional count from baseSize; onMeasure recomputes it from the real side.
        waveCount = (int) Math.ceil(Double.parseDouble(String.valueOf(value)));
        offset = 0;
        path = new Path();

        primaryPaint = new Paint();
        primaryPaint.setColor(primaryColor);
        primaryPaint.setAntiAlias(true);
        // SRC_IN paints only where the bitmap already has coverage, which keeps the wave inside
        // the rounded rectangle.
        primaryPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));


        darkPaint = new Paint();
        darkPaint.setColor(darkColor);
        darkPaint.setAntiAlias(true);
        // SRC_ATOP also keeps the destination's alpha, so the dark wave lands only on pixels
        // already drawn.
        darkPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        accentPaint = new Paint();
        accentPaint.setColor(accentColor);
        // SRC replaces the pixels outright, so the rectangle is repainted whatever the previous
        // frame left behind.
        accentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        accentPaint.setAntiAlias(true);

        animation = new WaveAnimation();
        animation.setAnimationListener(new WaveAnimationListener(this));
        progress = 0;
        minProgress = 0;
        maxProgress = 100;
        drawFirstWave = true;
        drawSecondWave = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = measureDimension(baseSize, heightMeasureSpec);
        int width = measureDimension(baseSize, widthMeasureSpec);
        // The view is kept square. Example: width EXACTLY 400 and height AT_MOST 1000 with
        // baseSize 300 give 400 and 300, so size is 300.
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
        this.size = size;

        float value = size / waveLength / 2;
        waveCount = (int) Math.ceil(Double.parseDouble(String.valueOf(value)));

        // A new size gets a new bitmap; a zero size gets none, as no bitmap can have it.
        if (size > 0 && (bitmap == null || bitmap.getWidth() != size)) {
            bitmap = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
        }

    }

    // Resolves the desired size against the given measure spec.
    public final int measureDimension(int desire, int measureSpec) {
        // Examples: EXACTLY 500 gives 500, AT_MOST 200 with desire 300 gives 200, and UNSPECIFIED
        // gives desire unchanged.
        int result = desire;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == View.MeasureSpec.AT_MOST) {
            result = Math.min(desire, specSize);
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (drawFirstWave) {
            // The bitmap keeps the previous frame, so the rectangle is refilled before the wave is
            // coloured onto it. This needs bitmapCanvas from onMeasure with a size above 0.
            bitmapCanvas.drawRoundRect(0, 0, size, size, SizeUtils.dp2px(7), SizeUtils.dp2px(7), accentPaint);
            bitmapCanvas.drawPath(createFirstWavePath(), primaryPaint);
        } else {
            bitmapCanvas.drawRoundRect(0, 0, size, size, SizeUtils.dp2px(7), SizeUtils.dp2px(7), primaryPaint);
        }

        // The dark wave is drawn after the first layer so SRC_ATOP has pixels to land on. It
        // rebuilds the shared path only after the first wave's draw has used it.
        if (drawSecondWave)
            bitmapCanvas.drawPath(createSecondWavePath(), darkPaint);

        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    // Closed area below the first wave, which starts left of the view by the current offset.
    private Path createFirstWavePath() {
        float waveHeight = this.waveHeight;
        path.reset();
        path.moveTo(size, (1 - progress) * size);
        path.lineTo(size, size);
        path.lineTo(0, size);
        path.lineTo(-offset, (1 - progress) * size);

        // waveCount * 2 periods span twice the largest offset, so the curve still passes x = size
        // after shifting left by the full offset. close then returns along the rest line to the
        // start point.
        for (int i = 0; i < waveCount * 2; i++) {
            path.rQuadTo(waveLength / 2, waveHeight, waveLength, 0);
            path.rQuadTo(waveLength / 2, -waveHeight, waveLength, 0);
        }
        path.close();
        return path;
    }

    // Closed area below the second wave, mirrored: it starts right of the view by the current offset.
    private Path createSecondWavePath() {
        float waveHeight = this.waveHeight;
        path.reset();
        path.moveTo(0, (1 - progress) * size);
        path.lineTo(0, size);
        path.lineTo(size, size);
        path.lineTo(size + offset, (1 - progress) * size);

        // This loop gives the same coverage, running leftward from size + offset until it passes x
        // = 0.
        for (int i = 0; i < waveCount * 2; i++) {
            path.rQuadTo(-waveLength / 2, waveHeight, -waveLength, 0);
            path.rQuadTo(-waveLength / 2, -waveHeight, -waveLength, 0);
        }
        path.close();
        return path;
    }

    public void setDrawSecondWave(boolean drawSecondWave) {
        // Only stores the flag; it takes effect on the next onDraw.
        this.drawSecondWave = drawSecondWave;
    }
}
