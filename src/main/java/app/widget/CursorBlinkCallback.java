/*
 * Drives a FillTextView's cursor blink. Each handled message flips showCursor, queues the next
 * message on the view's blinkHandler and invalidates the view so it redraws with the new state.
 */
package app.widget;

import android.os.Handler;
import android.os.Message;

import cn.rendanix.app.widget.FillTextView;

import com.google.android.material.datepicker.d_2;

public final class CursorBlinkCallback implements Handler.Callback {
  public final FillTextView view;

  public CursorBlinkCallback(FillTextView fillview) {
    view = fillview;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    FillTextView fillview = view;
    int min_delta = FillTextView.MIN_DELTA;
    d_2.o(fillview, "this$0");
    d_2.o(msg, "it");
    // XOR with true inverts the flag, so visible and hidden alternate on each message.
    fillview.showCursor = (fillview.showCursor ^ true);
    Handler handler = fillview.blinkHandler;
    d_2.l(handler);
    // Toggle again after half a second to keep the cursor blinking
    handler.sendEmptyMessageDelayed(1, 500L);
    fillview.invalidate();
    return true;
  }
}
