package app.widget;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import cn.rendanix.app.widget.FillTextView;

import com.google.android.material.datepicker.d_2;

import java.util.regex.Pattern;

public final class TextInputConnection extends BaseInputConnection {
  public final TextInputListener listener;

  public TextInputConnection(View targetView, TextInputListener listener) {
    super(targetView, false);
    d_2.o(targetView, "targetView");
    d_2.o(listener, "mListener");
    this.listener = listener;
  }

  @Override
  public final boolean commitText(CharSequence text, int newCursorPosition) {
    d_2.o(text, "text");
    // Only forward text without characters outside the Basic Multilingual Plane
    if (!Pattern.compile("[^\\u0000-\\uFFFF]").matcher(text).find())
      ((FillTextView)listener).insertText(text);

    return super.commitText(text, newCursorPosition);
  }

  @Override
  public final boolean deleteSurroundingText(int leftLength, int rightLength) {
    boolean flag;
    if (leftLength == 1 && rightLength == 0) {
      // A single backspace is sent as DEL key down and up events
      flag = false;
      if (sendKeyEvent(new KeyEvent(0, 67)) && sendKeyEvent(new KeyEvent(1, 67)))
        flag = true;
    }
    else
    {
      flag = super.deleteSurroundingText(leftLength, rightLength);
    }
    return flag;
  }
}
