package u.g.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.widget.EditText;
import android.view.View;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the colour-picker dialog library (colour wheel view), which no registry here serves; named as ColorPickerActivity calls it. */
public class c extends View {
    public final List<e> w = new ArrayList<>();
    public Integer[] o;
    public int p;
    public LinearLayout C;

    private final Paint wheel = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 0f, 1f};
    private int alpha = 255;
    private b wheelType = b.CIRCLE;
    private boolean border = true;
    private EditText colorEdit;

    public c(Context context) {
        super(context);
        marker.setStyle(Paint.Style.STROKE);
        marker.setStrokeWidth(4f);
    }

    /** How the wheel is drawn. */
    public enum b {
        CIRCLE, FLOWER
    }

    public void setRenderer(b type) {
        wheelType = type;
        invalidate();
    }

    public void setShowBorder(boolean show) {
        border = show;
        invalidate();
    }

    public void setLightnessSlider(u.g.a.m.c slider) {
        slider.picker = this;
    }

    public void setAlphaSlider(u.g.a.m.b slider) {
        slider.picker = this;
    }

    public void setColorEdit(EditText edit) {
        colorEdit = edit;
        edit.setText(u.f.j.c.g.m0.k.a.h.y0(getSelectedColor(), false));
    }

    /** Selects the colour; with callback set, the listeners hear of it. */
    public void c(int color, boolean callback) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        changed(callback);
    }

    public int getSelectedColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    public void setLightness(float value) {
        hsv[2] = value;
        changed(true);
    }

    public void setAlphaValue(float value) {
        alpha = Math.round(255 * value);
        changed(true);
    }

    private void changed(boolean callback) {
        if (o != null && p < o.length) {
            o[p] = getSelectedColor();
        }
        if (colorEdit != null) {
            colorEdit.setText(u.f.j.c.g.m0.k.a.h.y0(getSelectedColor(), false));
        }
        if (callback) {
            for (e listener : w) {
                listener.a(getSelectedColor());
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getWidth() / 2f;
        int[] hues = new int[7];
        for (int i = 0; i < 7; i++) {
            hues[i] = Color.HSVToColor(new float[]{(360f - 60f * i) % 360f, 1f, hsv[2]});
        }
        wheel.setShader(new ComposeShader(new SweepGradient(r, r, hues, null),
                new RadialGradient(r, r, r, Color.HSVToColor(new float[]{0f, 0f, hsv[2]}), Color.TRANSPARENT, Shader.TileMode.CLAMP),
                PorterDuff.Mode.SRC_OVER));
        canvas.drawCircle(r, r, wheelType == b.FLOWER ? r * 0.95f : r, wheel);
        double angle = Math.toRadians(hsv[0]);
        marker.setColor(border ? Color.BLACK : Color.WHITE);
        canvas.drawCircle((float) (r + Math.cos(angle) * hsv[1] * r), (float) (r - Math.sin(angle) * hsv[1] * r), r / 16f, marker);
    }

    /** A touch picks the hue by its angle and the saturation by its distance from the centre. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = getWidth() / 2f;
        float dx = event.getX() - r;
        float dy = r - event.getY();
        hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / r);
        changed(event.getAction() == MotionEvent.ACTION_UP);
        return true;
    }
}
