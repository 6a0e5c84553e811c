/*
 * Handles clicks for exercise rows; CardListAdapter creates one at bind time, and it remembers the
 * adapter, the holder and the position. On a click it forwards to the adapter's current
 * clickListener. Code 0 passes the row's root view, and any other code passes the more icon.
 */
package app.cards;

import android.view.View;

import listener.OnItemClickListener;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;

    public final CardListAdapter adapter;
    public final MoreItemHolder holder;
    public final int position;

    public ItemClickListener(CardListAdapter adapter, MoreItemHolder holder, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                com.google.android.material.datepicker.d_2.o(adapter, "this$0");
                com.google.android.material.datepicker.d_2.o(holder, "$holder");
                OnItemClickListener clickListener = adapter.clickListener;
                // Reads the listener at click time; if none is set, the click is ignored.
                if (clickListener != null) {
                    clickListener.onItemClick(holder.rootView, position);
                }
                return;
            }
            default: {
                com.google.android.material.datepicker.d_2.o(adapter, "this$0");
                com.google.android.material.datepicker.d_2.o(holder, "$holder");
                OnItemClickListener clickListener = adapter.clickListener;
                if (clickListener != null) {
                    clickListener.onItemClick(holder.ivMore, position);
                }
            }
        }
    }
}
