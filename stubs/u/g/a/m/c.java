package u.g.a.m;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/** Stand-in for the colour-picker dialog library (lightness slider), which no registry here serves; named as ColorPickerActivity calls it. */
public class c extends View {
    public u.g.a.c picker;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int color = Color.WHITE;
    private boolean border = true;
    private float value = 1f;

    public c(Context context) {
        super(context);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setShowBorder(boolean show) {
        border = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, startColor(), endColor(), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(border ? Color.BLACK : Color.WHITE);
        canvas.drawRect(value * getWidth() - 4, 0, value * getWidth() + 4, getHeight(), paint);
    }

    protected int startColor() {
        return Color.BLACK;
    }

    protected int endColor() {
        return color;
    }

    protected void apply(float value) {
        picker.setLightness(value);
    }

    /** A touch sets the lightness by its place along the bar. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        value = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        if (picker != null) {
            apply(value);
        }
        invalidate();
        return true;
    }
}
