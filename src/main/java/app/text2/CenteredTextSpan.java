/*
 * Replacement span that draws its own characters with the layout's paint but moves the baseline so
 * the glyphs sit midway between line top and bottom. It reports the plain measured text width.
 */
package app.text2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class CenteredTextSpan extends ReplacementSpan {
    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        CharSequence charSequenceSubSequence = charSequence.subSequence(i, i2);
        // With top 0, baseline 40, bottom 50, ascent -30 and descent 8: (8+40+40-30)/2 = 29, minus
        // (50+0)/2 = 25, gives 4, so the baseline moves to 36. The glyph middle 36+(-30+8)/2 = 25
        // then matches the line middle; integer division can be a pixel off.
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Shifts the baseline so the text is vertically centred between top and bottom.
        canvas.drawText(charSequenceSubSequence.toString(), f, i4 - ((((fontMetricsInt.descent + i4) + i4) + fontMetricsInt.ascent) / 2 - (i5 + i3) / 2), paint);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        return (int) paint.measureText(charSequence.subSequence(i, i2).toString());
    }
}
