/*
 * Leading-margin span that draws a filled circle in its colour at the margin, centred vertically
 * on the line. It draws only on the line where the span starts and reserves no margin width.
 */
package app.text2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class ColorBulletSpan implements LeadingMarginSpan {
    /**
     * Built on the first hardware-accelerated draw and reused after that; the circle sits at the
     * origin and is placed by translating the canvas.
     */
    public Path circlePath = null;
    public final int color;

    public ColorBulletSpan(int i) {
        this.color = i;
    }

    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        // The text must be Spanned or this cast fails; comparing the span start with the line
        // start i6 limits drawing to the span's first line, so a wrapped paragraph gets one
        // bullet.
        if (((Spanned) charSequence).getSpanStart(this) == i6) {
            Paint.Style style = paint.getStyle();
            int color = paint.getColor();
            paint.setColor(this.color);
            paint.setStyle(Paint.Style.FILL);
            // Hardware-accelerated canvases draw the cached Path after a translate, wrapped in
            // save/restore so the offset does not leak into later drawing; other canvases call
            // drawCircle directly.
            if (canvas.isHardwareAccelerated()) {
                if (this.circlePath == null) {
                    Path path = new Path();
                    this.circlePath = path;
                    path.addCircle(0.0f, 0.0f, 0, Path.Direction.CW);
                }
                canvas.save();
                canvas.translate(((i2 * 0) + i), (i3 + i5) / 2.0f);
                canvas.drawPath(this.circlePath, paint);
                canvas.restore();
            } else {
                canvas.drawCircle(((i2 * 0) + i), (i3 + i5) / 2.0f, 0, paint);
            }
            paint.setColor(color);
            paint.setStyle(style);
        }
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean z) {
        return 0;
    }
}
