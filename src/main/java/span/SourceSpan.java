package span;

import android.text.style.URLSpan;

/** A link span that keeps the address it opens. */
public class SourceSpan extends URLSpan {
    public final String src;

    public SourceSpan(String src) {
        super(src);
        this.src = src;
    }
}
