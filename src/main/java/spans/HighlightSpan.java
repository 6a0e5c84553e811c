package spans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** A （…） answer in a card's original text: shown on a light highlight. */
public final class HighlightSpan extends CharacterStyle {
    @Override
    public void updateDrawState(TextPaint paint) {
        paint.bgColor = 0x5533B5E5;
    }
}
