/*
 * Holds a mutable text, a fixed blank string, an enabled flag and an insertion-ordered map whose
 * keys are read as numbers. minKey scans those keys for the smallest one.
 */
package app.widget;

import com.google.android.material.datepicker.d_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TextFieldState {
  public final LinkedHashMap entries;

  public String text;

  public final String blank;

  public final boolean enabled;

  public TextFieldState(String text, String blank, boolean enabled) {
    d_2.o(text, "text");
    d_2.o(blank, "blank");
    this.text = text;
    this.blank = blank;
    this.enabled = enabled;
    entries = new LinkedHashMap();
  }

  public final int minKey() {
    // An empty map reports -1 instead of Integer.MAX_VALUE.
    if (entries.isEmpty())
      return -1;

    int minimum_value = Integer.MAX_VALUE;
    Iterator iterator = entries.entrySet().iterator();
    while (iterator.hasNext()) {
      // Keys must be Number instances or the cast throws. Keys {5, 2, 9} give 2.
      int key = ((Number)((Map.Entry)iterator.next()).getKey()).intValue();
      if (minimum_value > key)
        minimum_value = key;
    }
    return minimum_value;
  }
}
