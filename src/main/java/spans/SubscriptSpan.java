package spans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** A （…） answer in fill mode: underlined where it is to be written. */
public final class SubscriptSpan extends CharacterStyle {
    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(true);
    }
}
