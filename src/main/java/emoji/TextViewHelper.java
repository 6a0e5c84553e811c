package emoji;

import android.widget.TextView;

/**
 * The emoji support of a text view.
 */
public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
