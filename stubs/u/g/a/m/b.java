package u.g.a.m;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/** Stand-in for the colour-picker dialog library (alpha slider), which no registry here serves; named as ColorPickerActivity calls it. */
public class b extends View {
    public u.g.a.c picker;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;
    private boolean border = true;
    private float value = 1f;

    public b(Context context) {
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
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, Color.TRANSPARENT, color | 0xFF000000, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(border ? Color.BLACK : Color.WHITE);
        canvas.drawRect(value * getWidth() - 4, 0, value * getWidth() + 4, getHeight(), paint);
    }

    /** A touch sets the opacity by its place along the bar. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        value = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        if (picker != null) {
            picker.setAlphaValue(value);
        }
        invalidate();
        return true;
    }
}
