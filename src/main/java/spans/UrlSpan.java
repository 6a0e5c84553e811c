package spans;

import span.SourceSpan;

/** An image of a card's text, shown as its alt text and opened from its address when tapped. */
public final class UrlSpan extends SourceSpan {
    public UrlSpan(String url) {
        super(url);
    }
}
