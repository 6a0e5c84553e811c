package app.text2;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * SpanUtils under its shrunk name: a appends a piece, l (bold) and c (colour) style the piece last
 * appended, b creates the text in r (s is set once it is made).
 */
public final class m_2 {
    public final SpannableStringBuilder r = new SpannableStringBuilder();
    public boolean l;
    public int c;
    public boolean s;
    private CharSequence piece;

    public m_2 a(CharSequence text) {
        flush();
        piece = text;
        return this;
    }

    public SpannableStringBuilder b() {
        flush();
        return r;
    }

    private void flush() {
        if (piece == null) return;
        int start = r.length();
        r.append(piece);
        int end = r.length();
        if (l) r.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (c != 0) r.setSpan(new ForegroundColorSpan(c), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        piece = null;
        l = false;
        c = 0;
    }
}
