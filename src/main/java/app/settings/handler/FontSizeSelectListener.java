/*
 * Reacts to a pick on the font size selector. It reads the float at the chosen index of the
 * selector's data and keeps it in the fragment's selectedSize. It then saves that value under
 * "font_size" and sets the question text's size.
 */
package app.settings.handler;

import android.widget.TextView;

import cn.rendanix.app.ui.setting.FrontSizeFragment;
import cn.rendanix.app.widget.FontSizeView;

import app.support.KeyValueStore;
import widget.OnFontSizeSelectedListener;
import cache.AppGlobals;
import com.google.android.material.datepicker.d_2;

public final class FontSizeSelectListener implements OnFontSizeSelectedListener {
    public final FrontSizeFragment fragment;

    public FontSizeSelectListener(FrontSizeFragment frontSizeFragment) {
        this.fragment = frontSizeFragment;
    }

    public void onFontSizeSelected(int index) {
        FrontSizeFragment frontSizeFragment = this.fragment;
        FontSizeView fontSizeView = frontSizeFragment.fontSizeView;
        if (fontSizeView != null) {
            // The index picks from the selector's own data list, so it must lie within that list;
            // for example, index 2 takes the third value.
            frontSizeFragment.selectedSize = ((Number) fontSizeView.getData().get(index)).floatValue();
            float size = this.fragment.selectedSize;
            KeyValueStore keyValueStore = AppGlobals.kv;
            if (keyValueStore != null) {
                keyValueStore.putFloat("font_size", size);
                TextView textView = this.fragment.questionText;
                if (textView != null) {
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is set to a fixed 14 sp.
                    textView.setTextSize(2, (float) 14);
                } else {
                    d_2.f0("textView");
                    throw null;
                }
            } else {
                d_2.f0("kv");
                throw null;
            }
        } else {
            // Each missing field or store ends this method with an exception before anything after
            // it runs.
            d_2.f0("fontSizeView");
            throw null;
        }
    }
}
