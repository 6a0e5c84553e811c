package listener;

import android.view.View;

import app.listener.OnItemClickListener;

/**
 * Item taps of lists that capture no screen, told apart by kind. Kind 1, the cards-in-memory
 * list, is read only: a tap selects nothing and opens nothing.
 */
public final class ItemClickListener implements OnItemClickListener {
    public final int kind;

    public ItemClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemClick(View view, int position) {
    }
}
