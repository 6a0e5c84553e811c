/*
 * Clickable text span that shows its word in a short toast when tapped and draws the spanned text
 * black and underlined. The style value picks a branch in the constructor, onClick and
 * updateDrawState, but every branch does the same thing, so styles 0, 1, 2 and any other value
 * behave identically. EnglishCardFragment creates one with style 0 for each word.
 */
package app.quiz;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.datepicker.d_2;

public final class TextClickSpan extends ClickableSpan {
    public final int style;
    public final String text;

    /**
     * The text is stored unchanged whatever the style.
     */
    public TextClickSpan(String str, int i) {
        this.style = i;
        switch (i) {
            case 1:
                d_2.o(str, "text");
                this.text = str;
                return;
            case 2:
                d_2.o(str, "text");
                this.text = str;
                return;
            default:
                d_2.o(str, "text");
                this.text = str;
                return;
        }
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (this.style) {
            case 0:
                d_2.o(view, "widget");
                // The toast uses the clicked widget's context.
                Toast.makeText(view.getContext(), this.text, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                d_2.o(view, "widget");
                Toast.makeText(view.getContext(), this.text, Toast.LENGTH_SHORT).show();
                return;
            default:
                d_2.o(view, "widget");
                Toast.makeText(view.getContext(), this.text, Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.style) {
            case 0:
                d_2.o(textPaint, "ds");
                textPaint.setColor(Color.parseColor("#000000"));
                textPaint.setUnderlineText(true);
                return;
            case 1:
                d_2.o(textPaint, "ds");
                textPaint.setColor(Color.parseColor("#000000"));
                textPaint.setUnderlineText(true);
                return;
            default:
                d_2.o(textPaint, "ds");
                textPaint.setColor(Color.parseColor("#000000"));
                textPaint.setUnderlineText(true);
                return;
        }
    }
}
