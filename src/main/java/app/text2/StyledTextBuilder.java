/*
 * Builds one SerializableSpannableBuilder from a sequence of elements. Callers set the public
 * style fields and the element's content, and setText or flush appends the pending element with a
 * span for every field that differs from its unset value. reset then clears the fields for the
 * next element. Text elements carry their own text, while image and blank elements get a
 * placeholder covered by DrawableSpan or BlankSpan.
 */
package app.text2;

import android.graphics.BlurMaskFilter;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;

public final class StyledTextBuilder {
    /**
     * Flags passed to every setSpan call; reset restores them to 33.
     */
    public int spanFlags;
    /**
     * Colour fields use -16777217 as their unset value, and the size, width and radius fields use
     * -1; applySpans skips any span whose field still holds its unset value.
     */
    public int foregroundColor;
    public int backgroundColor;
    public int lineHeight;
    public int barColor;
    public int leadingMargin;
    public int bulletColor;
    public int absoluteSize;
    public float relativeSize;
    public float scaleX;
    public boolean bold;
    /**
     * Any value other than -1 adds a CenteredTextSpan; the value itself is not otherwise read.
     */
    public int centered;
    public float blurRadius;
    public float shadowRadius;
    public int imageResource;
    public int blankWidth;
    // 0 = text, 1 = image, 2 = blank space
    public int elementType;
    /**
     * While true, flush does nothing, and the pending element stays unwritten.
     */
    public boolean closed = false;
    /**
     * Accumulated output; it is only appended to, so spans already set keep their positions.
     */
    public final SerializableSpannableBuilder spannable = new SerializableSpannableBuilder();
    public CharSequence text = "";

    static {
        System.getProperty("line.separator");
    }

    public StyledTextBuilder() {
        reset();
        this.elementType = -1;
    }

    public final void flush() {
        int spanStart;
        // For elementType -1, the reset state, no branch writes anything, so a second flush in a
        // row adds nothing.
        if (this.closed) {
            return;
        }
        if (this.elementType == 0) {
            applySpans();
        } else {
            SerializableSpannableBuilder serializableSpannableBuilder = this.spannable;
            // The placeholder is set before applySpans because that method returns early on empty
            // text; the style spans then cover the same characters as the DrawableSpan. For an
            // image at offset 10, "<img>" fills 10..15.
            if (this.elementType == 1) {
                spanStart = serializableSpannableBuilder.length();
                this.text = "<img>";
                applySpans();
                int length = serializableSpannableBuilder.length();
                // Without an image resource, the "<img>" placeholder stays as plain styled text.
                if (this.imageResource != -1) {
                    serializableSpannableBuilder.setSpan(new DrawableSpan(this.imageResource), spanStart, length, this.spanFlags);
                }
            } else if (this.elementType == 2) {
                spanStart = serializableSpannableBuilder.length();
                this.text = "< >";
                applySpans();
                serializableSpannableBuilder.setSpan(new BlankSpan(this.blankWidth), spanStart, serializableSpannableBuilder.length(), this.spanFlags);
            }
        }
        // Clearing after each element keeps one element's styles from carrying over to the next.
        reset();
    }

    public final void reset() {
        this.spanFlags = 33;
        this.foregroundColor = -16777217;
        this.backgroundColor = -16777217;
        this.lineHeight = -1;
        this.barColor = -16777217;
        this.leadingMargin = -1;
        this.bulletColor = -16777217;
        this.absoluteSize = -1;
        this.relativeSize = -1.0f;
        this.scaleX = -1.0f;
        this.bold = false;
        this.centered = -1;
        this.blurRadius = -1.0f;
        this.shadowRadius = -1.0f;
        this.imageResource = -1;
        this.blankWidth = -1;
        this.text = "";
        this.elementType = -1;
    }

    public final void setText(String str) {
        // The pending element is written first with the fields set so far, so styles meant for
        // this text must be set after this call.
        flush();
        this.elementType = 0;
        this.text = str;
    }

    public final void applySpans() {
        int i;
        // Empty text adds nothing, not even spans.
        if (this.text.length() == 0) {
            return;
        }
        SerializableSpannableBuilder serializableSpannableBuilder = this.spannable;
        int length = serializableSpannableBuilder.length();
        // This happens only for the first element and only with a line height: a control character
        // and a newline sized 0 go in front, and the spans start at 2. For text "Hi", the builder
        // holds those two characters plus "Hi", with spans on 2..4.
        if (length == 0 && this.lineHeight != -1) {
            serializableSpannableBuilder.append(Character.toString((char) 2)).append("\n").setSpan(new AbsoluteSizeSpan(0), 0, 2, 33);
            i = 2;
        } else {
            i = length;
        }
        serializableSpannableBuilder.append(this.text);
        int length2 = serializableSpannableBuilder.length();
        // Each span covers exactly the newly appended range [i, length2).
        if (this.centered != -1) {
            serializableSpannableBuilder.setSpan(new CenteredTextSpan(), i, length2, this.spanFlags);
        }
        if (this.foregroundColor != -16777217) {
            serializableSpannableBuilder.setSpan(new ForegroundColorSpan(this.foregroundColor), i, length2, this.spanFlags);
        }
        if (this.backgroundColor != -16777217) {
            serializableSpannableBuilder.setSpan(new BackgroundColorSpan(this.backgroundColor), i, length2, this.spanFlags);
        }
        if (this.leadingMargin != -1) {
            serializableSpannableBuilder.setSpan(new LeadingMarginSpan.Standard(this.leadingMargin, 0), i, length2, this.spanFlags);
        }
        if (this.barColor != -16777217) {
            serializableSpannableBuilder.setSpan(new BarMarginSpan(this.barColor), i, length2, this.spanFlags);
        }
        if (this.bulletColor != -16777217) {
            serializableSpannableBuilder.setSpan(new ColorBulletSpan(this.bulletColor), i, length2, this.spanFlags);
        }
        if (this.absoluteSize != -1) {
            serializableSpannableBuilder.setSpan(new AbsoluteSizeSpan(this.absoluteSize, false), i, length2, this.spanFlags);
        }
        if (this.relativeSize != -1.0f) {
            serializableSpannableBuilder.setSpan(new RelativeSizeSpan(this.relativeSize), i, length2, this.spanFlags);
        }
        if (this.scaleX != -1.0f) {
            serializableSpannableBuilder.setSpan(new ScaleXSpan(this.scaleX), i, length2, this.spanFlags);
        }
        if (this.lineHeight != -1) {
            serializableSpannableBuilder.setSpan(new FixedLineHeightSpan(this.lineHeight), i, length2, this.spanFlags);
        }
        if (this.bold) {
            serializableSpannableBuilder.setSpan(new StyleSpan(1), i, length2, this.spanFlags);
        }
        if (this.blurRadius != -1.0f) {
            serializableSpannableBuilder.setSpan(new MaskFilterSpan(new BlurMaskFilter(this.blurRadius, BlurMaskFilter.Blur.NORMAL)), i, length2, this.spanFlags);
        }
        if (this.shadowRadius != -1.0f) {
            serializableSpannableBuilder.setSpan(new ShadowSpan(this.shadowRadius), i, length2, this.spanFlags);
        }
    }
}
