package quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.p_2;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.colorpicker.ColorPickerView;

import com.google.android.material.datepicker.d_2;

public final class ColorPickerDialogFragment extends p_2 {

    public ColorPickerView colorPicker;

    public TextView tvCancel;

    public TextView tvConfirm;

    /**
     * This start value has eight hex digits including alpha, while HexColorListener writes
     * six-digit "#RRGGBB". Confirming before any color change publishes this start value.
     */
    public String selectedColor = "#00000000";

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        ColorPickerView colorPickerView = this.colorPicker;
        if (colorPickerView == null) {
            d_2.f0("colorPicker");
            throw null;
        }
        // The listener holds this fragment and writes into its selectedColor on every change.
        colorPickerView.addOnColorChangedListener(new HexColorListener(this));
        TextView textView = this.tvCancel;
        if (textView == null) {
            d_2.f0("tvCancel");
            throw null;
        }
        // Cancel and confirm share one listener class; the second constructor argument picks the
        // branch in DialogButtonListener.onClick.
        textView.setOnClickListener(new DialogButtonListener(this, 0));
        TextView textView2 = this.tvConfirm;
        if (textView2 != null) {
            textView2.setOnClickListener(new DialogButtonListener(this, 1));
        } else {
            d_2.f0("tvConfirm");
            throw null;
        }
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017457);
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492982, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.colorPicker);
        d_2.n(findViewById, "findViewById(R.id.colorPicker)");
        this.colorPicker = (ColorPickerView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.tv_cancel);
        d_2.n(findViewById2, "findViewById(R.id.tv_cancel)");
        this.tvCancel = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.tv_confirm);
        d_2.n(findViewById3, "findViewById(R.id.tv_confirm)");
        this.tvConfirm = (TextView) findViewById3;
        return inflate;
    }
}
