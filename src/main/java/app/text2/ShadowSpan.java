/*
 * Character style that puts a shadow layer on the text paint with the given radius, zero x and y
 * offsets and shadow colour 0. As an UpdateAppearance, it affects drawing only, not measurement.
 */
package app.text2;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShadowSpan extends CharacterStyle implements UpdateAppearance {
    public final float dx = 0.0f;
    public final float dy;
    public final float radius;
    public final int shadowColor;

    public ShadowSpan(float f) {
        this.radius = f;
        this.dy = 0.0f;
        this.shadowColor = 0;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setShadowLayer(this.radius, this.dx, this.dy, this.shadowColor);
    }
}
