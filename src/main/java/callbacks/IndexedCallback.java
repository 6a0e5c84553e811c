package callbacks;

import android.view.View;

import app.quiz.ReciteFragment;

import listener.OnItemClickListener;

/**
 * Option taps of the answer pages, told apart by kind. Kind 24: a tap on an option of the
 * multiple-choice page (app.quiz.ReciteFragment) checks or unchecks it.
 */
public final class IndexedCallback implements OnItemClickListener {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(View view, int position) {
        switch (this.kind) {
            case 24:
            default:
                ((ReciteFragment) this.target).adapter.toggleSelected(position);
        }
    }
}
