/*
 * A horizontal slider that picks a font scale from a fixed set of steps. The constructor reads
 * colours and sizes from XML attributes, builds the list of scale values and sets up the paints.
 * onSizeChanged lays out one tick point per value, and onDraw draws the label, track, ticks and
 * thumb. Touches move the thumb freely; on release, getPoint snaps it to a nearby tick and records
 * selectedIndex, which is passed to the change listener. onSizeChanged must run before onDraw,
 * because drawing reads the tick list.
 */
package cn.rendanix.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import callback.ChangeCallbackListener;

import cn.rendanix.app.R;

import collection.CollectionOpsKt;

import java.util.ArrayList;
import java.util.List;

import app.settings.handler.FontSizeSelectListener;


public final class FontSizeView extends View {
    /**
     * When set, this must be a FontSizeSelectListener, because both notifying paths cast it to
     * that type.
     */
    public ChangeCallbackListener changeListener;
    /**
     * Index into points for the thumb's starting tick, applied on every size change.
     */
    public int defaultPosition = 1;
    public Paint dotPaint;
    public int lineColor;
    public Paint linePaint;
    public final float maxValue;
    public final float minValue;
    public final ArrayList<Point> points;
    public Paint textPaint;
    public int textColor;
    public Paint thumbPaint;
    public int thumbColor;
    /**
     * Thumb centre in pixels; it follows the finger while dragging and is clamped in onDraw.
     */
    public float thumbX;
    public float centerY;

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.lineColor = -1;
        this.textColor = Color.BLACK;
        this.minValue = 0.5f;
        this.maxValue = 2.0f;
        this.thumbColor = -16776961;
        this.step = 0.1f;
        this.linePaint = new Paint(1);
        this.textPaint = new Paint(1);
        this.thumbPaint = new Paint(1);
        this.dotPaint = new Paint(1);
        this.points = new ArrayList<>();
        this.values = new ArrayList<>();
        // Attribute indexes are matched by number. Any attribute left out keeps the field default
        // set above, and strokeWidth and thumbRadius stay 0 if their attributes are absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FontSizeView);
        int count = ta.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = ta.getIndex(i);
            if (index == 2) {
                this.lineColor = ta.getColor(index, Color.rgb(255, 255, 255));
            } else if (index == 0) {
                this.thumbColor = ta.getColor(index, -16776961);
            } else if (index == 3) {
                Context viewContext = getContext();
                // Unit 1 is dip, so the fallback stroke is 0 dp converted to pixels.
                int defaultStroke = (int) TypedValue.applyDimension(1, 0.0f, viewContext.getResources().getDisplayMetrics());
                this.strokeWidth = ta.getDimensionPixelSize(index, defaultStroke);
            } else if (index == 1) {
                Context viewContext = getContext();
                // The fallback thumb radius is 35 dp converted to pixels.
                int defaultRadius = (int) TypedValue.applyDimension(1, 35.0f, viewContext.getResources().getDisplayMetrics());
                this.thumbRadius = ta.getDimensionPixelSize(index, defaultRadius);
            } else if (index == 4) {
                this.textColor = ta.getColor(index, this.textColor);
            }
        }
        ta.recycle();
        float minValue = this.minValue;
        float step = this.step;
        // Number of steps: 1.5 / 0.1 gives 15, so there are 16 values 0.5, 0.6, ..., 2.0. Each
        // value is computed as minValue + position * step rather than by repeated adding.
        int maxValue = (int) ((this.maxValue - minValue) / step);
        if (maxValue >= 0) {
            int position = 0;
            while (true) {
                float value = minValue + (position * step);
                this.values.add(Float.valueOf(value));
                if (position == maxValue) {
                    break;
                } else {
                    position++;
                }
            }
        }
        // linePaint gets the stroke width and colour read from the attributes.
        this.linePaint = new Paint(1);
        this.linePaint.setColor(this.lineColor);
        Paint linePaint = this.linePaint;
        Paint.Style style2 = Paint.Style.FILL_AND_STROKE;
        linePaint.setStyle(style2);
        this.linePaint.setStrokeWidth(this.strokeWidth);
        this.textPaint = new Paint(1);
        this.textPaint.setColor(this.textColor);
        this.textPaint.setStyle(style2);
        // Unit 2 is sp, so the label size follows the user's text scale setting.
        this.textPaint.setTextSize((int) TypedValue.applyDimension(2, 14.0f, context.getResources().getDisplayMetrics()));
        this.thumbPaint = new Paint(1);
        this.thumbPaint.setColor(this.thumbColor);
        this.thumbPaint.setStyle(Paint.Style.FILL);
        this.dotPaint = new Paint(1);
        this.dotPaint.setColor(Color.rgb(230, 230, 230));
        this.dotPaint.setStyle(Paint.Style.FILL);
        // A software layer is used so the thumb's shadow layer is drawn, since hardware
        // acceleration does not render setShadowLayer on shapes on older Android versions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.thumbPaint.setShadowLayer(2.0f, 0.0f, 0.0f, Color.rgb(255, 255, 255));
    }

    public int selectedIndex;
    public int strokeWidth;
    public final float step;
    public int stepWidth;
    public final ArrayList<Float> values;
    public int thumbRadius;

    /**
     * Returns the first tick whose x lies within stepWidth / 2 (integer division) of touchX and
     * stores its index in selectedIndex. If no tick is close enough, it returns null and leaves
     * selectedIndex unchanged. For ticks at 100, 158 and 216 with stepWidth 58, a touchX of 180 is
     * 22 from 158, under 29, so index 1 is chosen.
     */
    public final Point getPoint(float touchX) {
        ArrayList<Point> arrayList = this.points;
        int size = arrayList.size();

        for (int i = 0; i < size; i++) {
            Point point = (Point) arrayList.get(i);
            if (Math.abs(point.x - touchX) < this.stepWidth / 2) {
                this.selectedIndex = i;
                return point;
            }
        }
        return null;
    }

    /**
     * Returns the live values list, not a copy, in the same order as the tick points.
     */
    public final List<Float> getData() {
        return this.values;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.textPaint.setTextSize((int) TypedValue.applyDimension(2, 14.0f, getContext().getResources().getDisplayMetrics()));
        String text = "文字大小";
        // The label is centred horizontally and drawn 80 px above the vertical middle.
        canvas.drawText(text, (getWidth() - this.textPaint.measureText(text)) / 2, (getHeight() / 2) - 80, this.textPaint);
        ArrayList<Point> arrayList = this.points;
        canvas.drawLine(((Point) CollectionOpsKt.first(arrayList)).x, getHeight() / 2, ((Point) CollectionOpsKt.last(arrayList)).x, getHeight() / 2, this.linePaint);
        int i = this.thumbRadius;
        // Clamping keeps the whole thumb circle inside the view when dragging past either edge.
        if (this.thumbX < i) {
            this.thumbX = i;
        }
        if (this.thumbX > getWidth() - this.thumbRadius) {
            this.thumbX = getWidth() - this.thumbRadius;
        }
        // Ticks are painted after the thumb, so they sit on top of it. The tick nearest the thumb
        // is then redrawn in the line colour as the highlight.
        canvas.drawCircle(this.thumbX + 1, this.centerY, this.thumbRadius, this.thumbPaint);
        for (Point point : arrayList) {
            canvas.drawCircle(point.x + 1, this.centerY, this.thumbRadius / 2, this.dotPaint);
        }
        // This call also updates selectedIndex on every draw.
        Point point2 = getPoint(this.thumbX);
        if (point2 != null) {
            canvas.drawCircle(point2.x + 1, this.centerY, this.thumbRadius / 2, this.linePaint);
        }
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.centerY = getHeight() / 2;
        int count = (int) ((this.maxValue - this.minValue) / this.step);
        // stepWidth spreads count gaps across the width minus one thumb radius at each end. For w
        // 1080, radius 100 and count 15, it is 880 / 15 = 58, which puts ticks at x 100, 158, ...,
        // 970.
        this.stepWidth = (w - (this.thumbRadius * 2)) / count;
        ArrayList<Point> arrayList = this.points;
        // Rebuild the tick positions for the new width
        arrayList.clear();
        if (count >= 0) {
            int i = 0;
            while (true) {
                arrayList.add(new Point((this.stepWidth * i) + this.thumbRadius, getHeight() / 2));
                if (i == count) {
                    break;
                } else {
                    i++;
                }
            }
        }
        this.strokeWidth = this.thumbRadius / 2;
        // The thumb starts on defaultPosition, so that index must be from 0 to count.
        this.thumbX = ((Point) arrayList.get(this.defaultPosition)).x;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        // The thumb follows the raw touch x for every action; clamping happens when it is drawn.
        this.thumbX = event.getX();
        int action = event.getAction();
        // ACTION_DOWN and ACTION_MOVE only redraw. Other actions that are not ACTION_UP are
        // consumed without a redraw.
        if (action == 0) {
            invalidate();
            return true;
        } else if (action != 1) {
            if (action == 2) {
                invalidate();
                return true;
            }
            return true;
        } else {
            // On ACTION_UP the thumb snaps to a tick within half a step; otherwise it stays where
            // it was released.
            if (getPoint(this.thumbX) != null) {
                this.thumbX = ((Point) this.points.get(this.selectedIndex)).x;
                invalidate();
            }
            // The listener gets selectedIndex even without a snap, in which case it receives the
            // last index found by getPoint.
            ChangeCallbackListener listener = this.changeListener;
            if (listener != null) {
                FontSizeSelectListener fontSizeListener = (FontSizeSelectListener) listener;
                fontSizeListener.onFontSizeSelected(this.selectedIndex);
            }
            return true;
        }
    }

    public final void setChangeCallbackListener(ChangeCallbackListener listener) {
        this.changeListener = listener;
    }

    /**
     * Notifies the listener at once with the new index, but the thumb moves there only at the next
     * onSizeChanged.
     */
    public final void setDefaultPosition(int position) {
        this.defaultPosition = position;
        ChangeCallbackListener changeCallbackListener = this.changeListener;
        if (changeCallbackListener != null) {
            ((FontSizeSelectListener) changeCallbackListener).onFontSizeSelected(this.defaultPosition);
        }
    }
}
