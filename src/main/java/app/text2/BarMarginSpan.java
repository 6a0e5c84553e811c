/*
 * Leading-margin span that fills a rectangle in its colour at the margin position x, from each
 * line's top to its bottom. getLeadingMargin reports no width, so the text is not indented.
 * StyledTextBuilder attaches it when a bar colour is set.
 */
package app.text2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class BarMarginSpan implements LeadingMarginSpan {
    public final int color;

    public BarMarginSpan(int i) {
        this.color = i;
    }

    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        // The Paint is shared with the layout's own text drawing, so its style and colour are
        // saved here and restored after the fill.
        Paint.Style style = paint.getStyle();
        int color = paint.getColor();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.color);
        canvas.drawRect(i, i3, (0 * i2) + i, i5, paint);
        paint.setStyle(style);
        paint.setColor(color);
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean z) {
        return 0;
    }
}
