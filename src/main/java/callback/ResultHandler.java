package callback;

import android.text.Editable;

import app.card.editor.ActionResultListener;

/** The fragment-result handler of the list menus and the colour picker (ActionResultListener). */
public final class ResultHandler extends ActionResultListener {
    public ResultHandler(int index, int kind, Object target) {
        super(index, kind, target);
    }

    public ResultHandler(int index, Editable target) {
        super(index, target);
    }
}
