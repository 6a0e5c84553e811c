/*
 * Replacement span that shows a drawable, loaded from a resource id through DrawableLoader, in
 * place of its characters. getSize measures the drawable and may enlarge the line's font metrics
 * so it fits, and draw places it vertically by alignment. Both go through getDrawable, which holds
 * the drawable only by a weak reference and reloads it once it is collected.
 */
package app.text2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.util.Log;

import app.drawable.DrawableLoader;
import app.provider.AppProvider;
import core.SystemServices;
import cn.rendanix.app.App;

import java.lang.ref.WeakReference;

public final class DrawableSpan extends ReplacementSpan {
    /**
     * Only the constructor assigns this, with 0. In drawImage, 1 aligns to the baseline, 2 centres
     * and 3 keeps the top; measureImage treats 1 like 0.
     */
    public final int alignment;
    public WeakReference drawableRef;
    public final int resourceId;

    public DrawableSpan(int i) {
        this.alignment = 0;
        this.resourceId = i;
    }

    public final void drawImage(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Rect bounds = drawable.getBounds();
        canvas.save();
        float f2 = i3;
        // The drawable is repositioned only when it is shorter than the line; otherwise it is
        // drawn from the line top. With alignment 0 and a line from 0 to 50, a 30-pixel drawable
        // gets f2 = 50 - 30 = 20, so its bottom meets the line bottom.
        if (bounds.height() < i5 - i3 && this.alignment != 3) {
            if (this.alignment == 2) {
                f2 = (i5 + i3 - bounds.height()) / 2;
            } else {
                f2 = this.alignment == 1 ? i4 - bounds.height() : i5 - bounds.height();
            }
        }
        canvas.translate(f, f2);
        drawable.draw(canvas);
        canvas.restore();
    }

    public final Drawable getDrawable() {
        Drawable drawableLoadDrawable = null;
        WeakReference weakReference = this.drawableRef;
        Drawable drawable = weakReference != null ? (Drawable) weakReference.get() : null;
        // A cleared or never-set reference triggers a reload. A failed load also stores a
        // reference to null, so the load is tried again on the next call.
        if (drawable == null) {
            int i = this.resourceId;
            try {
                App app = AppProvider.getApp();
                Object services = SystemServices.services;
                drawableLoadDrawable = DrawableLoader.loadDrawable(app, i);
                // Bounds are set to the intrinsic size at origin 0,0, which is what drawImage
                // translates and what measureImage reads as width and height.
                drawableLoadDrawable.setBounds(0, 0, drawableLoadDrawable.getIntrinsicWidth(), drawableLoadDrawable.getIntrinsicHeight());
            } catch (Exception e) {
                Log.e("sms", "Unable to find resource: " + i);
            }
            this.drawableRef = new WeakReference(drawableLoadDrawable);
            drawable = drawableLoadDrawable;
        }
        return drawable;
    }

    public final int measureImage(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return 0;
        }
        Rect bounds = drawable.getBounds();
        // Metrics are only ever enlarged, and only when the line's top-to-bottom height is below
        // the drawable's. With top -30, bottom 8 and a 60-pixel drawable, the default case sets
        // top and ascent to 8 - 60 = -52 and keeps bottom and descent at 8.
        if (fontMetricsInt != null) {
            int i3 = fontMetricsInt.bottom - fontMetricsInt.top;
            if (i3 < bounds.height()) {
                if (this.alignment == 3) {
                    fontMetricsInt.bottom = fontMetricsInt.top + bounds.height();
                } else if (this.alignment == 2) {
                    // Centres the drawable on a point a quarter of the text height above the
                    // baseline: with height 60 and text height 38 (38/4 = 9), top becomes -39 and
                    // bottom 21.
                    fontMetricsInt.top = ((-bounds.height()) / 2) - (i3 / 4);
                    fontMetricsInt.bottom = (bounds.height() / 2) - (i3 / 4);
                } else {
                    fontMetricsInt.top = fontMetricsInt.bottom - bounds.height();
                }
                fontMetricsInt.ascent = fontMetricsInt.top;
                fontMetricsInt.descent = fontMetricsInt.bottom;
            }
        }
        // Bounds start at 0, so right equals the intrinsic width, which becomes the span's
        // advance.
        return bounds.right;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        drawImage(canvas, charSequence, i, i2, f, i3, i4, i5, paint);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        return measureImage(paint, charSequence, i, i2, fontMetricsInt);
    }
}
