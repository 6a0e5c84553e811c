/*
 * Line-height span that makes each line it covers at least a given height by pushing ascent and
 * top upward. The static cachedMetrics, shared by all instances, saves the original metrics on the
 * first call. Later lines start from those saved values rather than from already-adjusted ones,
 * and the cache is cleared at the span's last line.
 */
package app.text2;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public static Paint.FontMetricsInt cachedMetrics;
    public final int height;

    public FixedLineHeightSpan(int i) {
        this.height = i;
    }

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = cachedMetrics;
        if (fontMetricsInt2 == null) {
            Paint.FontMetricsInt fontMetricsInt3 = new Paint.FontMetricsInt();
            cachedMetrics = fontMetricsInt3;
            fontMetricsInt3.top = fontMetricsInt.top;
            cachedMetrics.ascent = fontMetricsInt.ascent;
            cachedMetrics.descent = fontMetricsInt.descent;
            cachedMetrics.bottom = fontMetricsInt.bottom;
            cachedMetrics.leading = fontMetricsInt.leading;
        } else {
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
            fontMetricsInt.leading = fontMetricsInt2.leading;
        }
        // i3 is the span's starting vertical position and i4 the current line's top, so on the
        // first line this is the plain text height. With height 60, ascent -30 and descent 10
        // there, the shortfall is 60 - 40 = 20 and ascent becomes -50.
        int i5 = this.height - ((fontMetricsInt.descent + i4) - fontMetricsInt.ascent - i3);
        // A line that is already tall enough is left alone; the span never shrinks lines.
        if (i5 > 0) {
            fontMetricsInt.ascent -= i5;
        }
        int i6 = this.height - ((fontMetricsInt.bottom + i4) - fontMetricsInt.top - i3);
        if (i6 > 0) {
            fontMetricsInt.top -= i6;
        }
        // Clearing the cache on the line that ends at the span end lets the next span or layout
        // pass record fresh metrics.
        if (i2 == ((Spanned) charSequence).getSpanEnd(this)) {
            cachedMetrics = null;
        }
    }
}
