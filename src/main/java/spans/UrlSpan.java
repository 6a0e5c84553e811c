package spans;

import android.text.style.URLSpan;

/** An image of a card's text, shown as its alt text and opened from its address when tapped. */
public final class UrlSpan extends URLSpan {
    public UrlSpan(String url) {
        super(url);
    }
}
