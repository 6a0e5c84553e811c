package spans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A （…） answer in click mode: covered until tapped, a second tap covers it again. */
public final class SuperscriptSpan extends ClickableSpan {
    private boolean revealed;

    @Override
    public void onClick(View widget) {
        revealed = !revealed;
        widget.invalidate();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(false);
        paint.bgColor = 0xFFDDDDDD;
        if (!revealed) {
            paint.setColor(0xFFDDDDDD);
        }
    }
}
