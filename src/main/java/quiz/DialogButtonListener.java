/*
 * Handles both buttons of ColorPickerDialogFragment and picks its behavior by the action value
 * given at construction. The confirm path passes a bundle holding selectedColor to the fragment
 * manager's a0 under "COLOR". It then calls U(false, false), which is the only call the cancel
 * path makes.
 */
package quiz;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.t0_2;

import com.google.android.material.datepicker.d_2;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * 0 selects the cancel branch; any other value, such as the 1 used for confirm, takes the
     * default branch.
     */
    public final int action;
    public final ColorPickerDialogFragment fragment;

    public DialogButtonListener(ColorPickerDialogFragment colorPickerDialogFragment, int action) {
        this.action = action;
        this.fragment = colorPickerDialogFragment;
    }

    // Action 0 only dismisses; any other action publishes the chosen color as the "COLOR" result first.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ColorPickerDialogFragment colorPickerDialogFragment = this.fragment;
        switch (action) {
            case 0:
                int cancelMode = ColorPickerDialogFragment.DEFAULT_MODE;
                d_2.o(colorPickerDialogFragment, "this$0");
                colorPickerDialogFragment.U(false, false);
                return;
            default:
                int confirmMode = ColorPickerDialogFragment.DEFAULT_MODE;
                d_2.o(colorPickerDialogFragment, "this$0");
                t0_2 fragmentManager = colorPickerDialogFragment.m();
                Bundle bundle = new Bundle();
                // selectedColor is read at click time, so it holds the last HexColorListener
                // update, or "#00000000" if the color never changed.
                bundle.putString("COLOR", colorPickerDialogFragment.selectedColor);
                // The same string "COLOR" serves as the bundle key and as the key argument of a0.
                fragmentManager.a0(bundle, "COLOR");
                colorPickerDialogFragment.U(false, false);
                return;
        }
    }
}
