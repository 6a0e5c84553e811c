/*
 * Step-button handler for an EditNumber. Mode 0 lowers the number by one and holds it at zero; any
 * other mode raises it by one. Both paths then write the new value into etNumber as decimal text.
 */
package app.widget;

import android.view.View;
import android.widget.TextView;

import cn.rendanix.app.widget.EditNumber;

import com.google.android.material.datepicker.d_2;

public final class StepClickListener implements View.OnClickListener {
  public final int mode;

  public final EditNumber editNumber;

  public StepClickListener(EditNumber editNumber, int mode) {
    this.mode = mode;
    this.editNumber = editNumber;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        EditNumber editNumber = this.editNumber;
        int current_number = EditNumber.DEFAULT_NUMBER;
        d_2.o(editNumber, "this$0");
        // Decrement first, then clamp: a number of 0 becomes -1 and is reset to 0, so the field
        // shows 0 again.
        --editNumber.number;
        EditNumber editNumberx = this.editNumber;
        if (editNumberx.number < 0)
          editNumberx.number = 0;

        EditNumber editNumberxx = this.editNumber;
        TextView textView = editNumberxx.etNumber;
        if (textView == null) {
          d_2.f0("etNumber");
          // If etNumber is null, d_2.f0 is called and a NullPointerException is thrown, after
          // number has already changed.
          throw null;
        }
        textView.setText(String.valueOf(editNumberxx.number));
        return ;
      default:
        EditNumber editNumber2 = this.editNumber;
        int current_number2 = EditNumber.DEFAULT_NUMBER;
        d_2.o(editNumber2, "this$0");
        // No upper clamp on this path: 5 becomes 6.
        ++editNumber2.number;

        EditNumber editNumberxxxx = this.editNumber;
        TextView etNumber = editNumberxxxx.etNumber;
        if (etNumber == null) {
          d_2.f0("etNumber");
          throw null;
        }
        etNumber.setText(String.valueOf(editNumberxxxx.number));
        break ;
    }
  }
}
