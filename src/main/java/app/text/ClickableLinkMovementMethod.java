/*
 * Opens MainActivity when a SourceSpan in a TextView is touched. On press or release it maps the
 * touch to a character offset, logs it, and looks for a SourceSpan there. A hit consumes the event
 * and, on release, starts MainActivity with the span's src as the "src" extra. Other touches fall
 * back to LinkMovementMethod. lazyHolder holds one instance built by IndexedSupplier.ZERO.
 */
package app.text;

import android.content.Intent;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

import cn.rendanix.app.ui.MainActivity;

import com.google.android.material.datepicker.d_2;

import util.lazy.SynchronizedLazy;

import span.SourceSpan;

import util.LazyUtil;

public final class ClickableLinkMovementMethod extends LinkMovementMethod {

    public static final SynchronizedLazy lazyHolder = LazyUtil.lazy(IndexedSupplier.ZERO);

    @Override
    public final boolean onTouchEvent(
            TextView textView, Spannable spannable, MotionEvent motionEvent) {
        d_2.o(textView, "textView");
        d_2.o(spannable, "spannable");
        d_2.o(motionEvent, "event");
        int action = motionEvent.getAction();
        // Action codes 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP. Moves, cancels and other
        // actions skip the span lookup.
        if (action == 0 || action == 1) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // View coordinates become layout coordinates by removing padding and adding scroll.
            // For example, x 120 with left padding 16 and scrollX 0 gives 104, and y 50 with top
            // padding 8 and scrollY 30 gives 72.
            int totalPaddingLeft = x - textView.getTotalPaddingLeft();
            int totalPaddingTop = y - textView.getTotalPaddingTop();
            int scrollX = textView.getScrollX() + totalPaddingLeft;
            int scrollY = textView.getScrollY() + totalPaddingTop;
            Layout layout = textView.getLayout();
            int lineForVertical = layout.getLineForVertical(scrollY);
            // The line comes from the vertical position first, since getOffsetForHorizontal needs
            // a line to pick a character within.
            int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, scrollX);
            StringBuilder sb = new StringBuilder();
            sb.append("line = ");
            sb.append(lineForVertical);
            sb.append("  off = ");
            sb.append(offsetForHorizontal);
            Log.e("文本", sb.toString());
            // A zero-width range returns spans touching that offset, and only the first match is
            // used. A hit on down or up consumes the event, and only up starts MainActivity.
            SourceSpan[] spans = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, SourceSpan.class);
            d_2.n(spans, "link");
            SourceSpan span = !(spans.length == 0) ? spans[0] : null;
            if (span != null) {
                if (action == 1) {
                    Intent intent = new Intent(textView.getContext(), MainActivity.class);
                    intent.putExtra("src", span.src);
                    textView.getContext().startActivity(intent);
                }
                return true;
            }

        }
        return super.onTouchEvent(textView, spannable, motionEvent);

    }
}
