package cn.rendanix.app.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.FontSizeView;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import app.settings.handler.FontSizeSelectListener;
import app.settings.handler.FrontSizeClickListener;

import java.util.List;

public final class FrontSizeFragment extends y_2 {
    public static final int INITIAL_VALUE = 0;
    public FontSizeView fontSizeView;
    public TextView questionText;
    /**
     * Starts at 1.0f, the same value used as the default when reading the stored font_size.
     */
    public float selectedSize = 1.0f;
    public Toolbar toolbar;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131493005, container, false);
    }

    @Override
    public final void I(View view) {
        toolbar = (Toolbar) e_2.k(view, "view", R.id.toolbar, "view.findViewById(R.id.toolbar)");

        View questionRaw = view.findViewById(R.id.tv_question);
        d_2.n(questionRaw, "view.findViewById(R.id.tv_question)");

        questionText = (TextView) questionRaw;
        View fontSizeRaw = view.findViewById(R.id.fontSizeView);
        d_2.n(fontSizeRaw, "view.findViewById(R.id.fontSizeView)");
        fontSizeView = (FontSizeView) fontSizeRaw;

        List<Float> sizeData = fontSizeView.getData();

        // indexOf compares boxed Floats with equals, so the stored value must match an entry
        // exactly. A stored 1.0f finds an entry equal to 1.0f; a value not in the list gives -1,
        // and the view keeps its own starting position.
        int index = sizeData.indexOf(AppGlobals.kv.getFloat("font_size", 1.0f));
        if (index != -1) {
            fontSizeView.setDefaultPosition(index);
        }


        toolbar.setBackButtonOnClickListener(new FrontSizeClickListener(this, 0));
        // The back and save buttons share one listener class, told apart by 0 and 1.
        toolbar.setSaveButtonOnClickListener(new FrontSizeClickListener(this, 1));

        fontSizeView.setChangeCallbackListener(new FontSizeSelectListener(this));
    }
}
