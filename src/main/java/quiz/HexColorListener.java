/*
 * Turns each color change from the picker into a six-digit uppercase hex string and stores it in
 * the owning ColorPickerDialogFragment's selectedColor, ready for the confirm button.
 */
package quiz;

import android.graphics.Color;

import color.OnColorChangedListener;

import java.util.Locale;

import com.google.android.material.datepicker.d_2;

public final class HexColorListener implements OnColorChangedListener {
    public final ColorPickerDialogFragment fragment;

    public HexColorListener(ColorPickerDialogFragment colorPickerDialogFragment) {
        fragment = colorPickerDialogFragment;
    }

    // Stores the picked color as an "#RRGGBB" string.
    @Override
    public final void onColorChanged(int color, boolean fromUser, boolean propagate) {
        // fromUser and propagate are never read, so changes made by code are stored the same way
        // as changes made by the user.
        int mode = ColorPickerDialogFragment.DEFAULT_MODE;
        ColorPickerDialogFragment colorPickerDialogFragment = fragment;
        d_2.o(colorPickerDialogFragment, "this$0");
        Locale locale = Locale.getDefault();
        Object[] channels = new Object[3];
        // Alpha is dropped: 0x80FF8000 gives the channels 255, 128 and 0 and the text "#FF8000".
        channels[0] = Integer.valueOf(Color.red(color));
        channels[1] = Integer.valueOf(Color.green(color));
        channels[2] = Integer.valueOf(Color.blue(color));
        String format = String.format(locale, "#%02X%02X%02X", channels);
        if (format != null) {
            colorPickerDialogFragment.selectedColor = format;
        }
    }
}
