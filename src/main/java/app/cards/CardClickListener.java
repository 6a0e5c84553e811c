/*
 * Forwards a tap on a CardAdapter mode 0 row to the adapter's itemClickListener, reporting the
 * position captured when the row was bound. CardAdapter creates one for the row view and one for
 * its more icon, and onClick passes the matching view from the holder, so a receiver can tell the
 * two apart by view while the position stays the same.
 */
package app.cards;

import android.view.View;

import app.listener.OnItemClickListener;

import com.google.android.material.datepicker.d_2;

public final class CardClickListener implements View.OnClickListener {
    /**
     * The adapter whose itemClickListener is looked up on each tap rather than at construction.
     */
    public final CardAdapter adapter;
    // 0 reports clicks on the whole item, any other value clicks on the more icon
    public final int mode;
    public final CardViewHolder holder;
    /**
     * The position captured at bind time and reported as is, so it stays correct only until the
     * rows are rebound.
     */
    public final int position;

    public CardClickListener(CardAdapter cardAdapter, CardViewHolder cardViewHolder, int i, int i2) {
        this.mode = i2;
        this.adapter = cardAdapter;
        this.holder = cardViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        final int i = this.mode;
        final int i2 = this.position;
        final CardViewHolder cardViewHolder = this.holder;
        final CardAdapter cardAdapter = this.adapter;
        switch (i) {
            case 0:
                d_2.o(cardAdapter, "this$0");
                d_2.o(cardViewHolder, "$holder");
                OnItemClickListener onItemClickListener = cardAdapter.itemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(cardViewHolder.itemView, i2);
                    return;
                }
                return;
            default:
                d_2.o(cardAdapter, "this$0");
                d_2.o(cardViewHolder, "$holder");
                OnItemClickListener onItemClickListener2 = cardAdapter.itemClickListener;
                if (onItemClickListener2 != null) {
                    onItemClickListener2.onItemClick(cardViewHolder.moreIcon, i2);
                    return;
                }
                return;
        }
    }
}
