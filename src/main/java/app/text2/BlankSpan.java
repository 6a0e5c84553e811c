/*
 * Replacement span that makes its characters take a fixed horizontal width and paints over them
 * with colour 0, which has zero alpha, so the run shows as empty space. StyledTextBuilder uses it
 * for blank elements.
 */
package app.text2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class BlankSpan extends ReplacementSpan {
    public final Paint paint = new Paint();
    public final int width;

    public BlankSpan(int i) {
        this.width = i;
        this.paint.setColor(0);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        canvas.drawRect(f, i3, f + this.width, i5, this.paint);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        // The width ignores the text and the paint, and the font metrics are left untouched, so
        // the line height comes from the surrounding text.
        return this.width;
    }
}
