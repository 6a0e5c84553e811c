package actions;

import androidx.fragment.app.Fragment;

import app.dictionary.ResultCallback;

import h8.l_2;

import i8.i_2;

/** Observer callback of a screen: hands each value to app.dictionary.ResultCallback's case kind. */
public final class IndexedAction extends i_2 implements l_2 {
    public final ResultCallback callback;

    public IndexedAction(int kind, Fragment fragment) {
        super(1);
        this.callback = new ResultCallback(kind, fragment);
    }

    @Override // h8.l_2
    public final Object i(Object obj) {
        callback.invoke(obj);
        return kotlin.Unit.INSTANCE;
    }
}
