/*
 * Draws a hue-saturation wheel and turns each touch into an HSV colour at full value. The touch's
 * angle around the centre gives the hue, and its distance from the centre, clamped to the radius,
 * gives the saturation. onSizeChanged builds the wheel shader for the new size. onTouchEvent
 * stores the colour and the marker position, notifies every listener and invalidates. onDraw then
 * paints the wheel and, once a touch has happened, a white ring at the marker.
 */
package cn.rendanix.app.widget.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import color.OnColorChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour wheel: the angle picks the hue and the distance from the centre the saturation (white at
 * the centre, full colour at the rim). Every touch tells the listeners the colour under it.
 */
public class ColorPickerView extends View {
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnColorChangedListener> listeners = new ArrayList<>();
    private int color = Color.RED;
    /**
     * -1 means there has been no touch yet, so onDraw skips the marker until the first touch.
     */
    private float markX = -1;
    private float markY = -1;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(4);
        markPaint.setColor(Color.WHITE);
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        listeners.add(listener);
    }

    public int getColor() {
        return color;
    }

    private float radius() {
        // Half the shorter side, so the wheel fits inside a view that is not square.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float cx = w / 2f;
        float cy = h / 2f;
        // Floored at 1 so that a zero-size view still gives RadialGradient a positive radius.
        float r = Math.max(1f, Math.min(w, h) / 2f);
        // The colours run evenly spaced around the circle, since no positions are given, from red
        // through yellow, green, cyan, blue and magenta back to red.
        Shader hue = new SweepGradient(cx, cy, HUES, null);
        // Opaque white at the centre fades to transparent white at the rim; drawn over the hue
        // sweep, it pales the colours toward the centre.
        Shader saturation = new RadialGradient(cx, cy, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(hue, saturation, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius(), wheelPaint);
        if (markX >= 0) {
            canvas.drawCircle(markX, markY, 12, markPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float r = radius();
        // A touch outside the wheel is clamped to the rim, so saturation never goes above 1 and
        // the marker stays on the wheel.
        double distance = Math.min(Math.hypot(dx, dy), r);
        // With y growing downward, atan2 measures clockwise from the right, like the
        // SweepGradient. A touch straight below the centre gives 90 degrees, and the negative
        // angles above the centre are shifted into the range 0 to 360.
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        float hue = (float) (angle < 0 ? angle + 360 : angle);
        // Saturation is distance over radius and value is fixed at 1: a touch halfway out at 90
        // degrees gives HSV(90, 0.5, 1).
        color = Color.HSVToColor(new float[]{hue, r > 0 ? (float) (distance / r) : 0f, 1f});
        double theta = Math.atan2(dy, dx);
        // The marker sits at the clamped distance along the touch angle, not at the raw touch
        // point.
        markX = (float) (getWidth() / 2f + distance * Math.cos(theta));
        markY = (float) (getHeight() / 2f + distance * Math.sin(theta));
        for (OnColorChangedListener listener : listeners) {
            // Both flags are true for every touch event, moves included.
            listener.onColorChanged(color, true, true);
        }
        invalidate();
        // Only the lift of the finger counts as a click, so click listeners fire once per gesture
        // rather than on every move.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
