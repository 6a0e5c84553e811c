package widget;

import callback.ChangeCallbackListener;

/** The font size bar's listener: index is the picked step of the bar's sizes. */
public interface OnFontSizeSelectedListener extends ChangeCallbackListener {
    void onFontSizeSelected(int index);
}
