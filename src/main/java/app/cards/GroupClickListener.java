/*
 * Forwards taps on a GroupViewHolder row to CardListAdapter's clickListener with the position
 * captured at bind time, working the same way as CardClickListener. The listener is read at tap
 * time, so one assigned after binding still receives taps, and a null listener makes the tap do
 * nothing.
 */
package app.cards;

import android.view.View;

import app.listener.OnItemClickListener;

import com.google.android.material.datepicker.d_2;

public final class GroupClickListener implements View.OnClickListener {
    public final CardListAdapter adapter;
    // 0 reports clicks on the whole item, any other value clicks on the more icon
    public final int mode;
    public final GroupViewHolder holder;
    public final int position;

    public GroupClickListener(CardListAdapter cardListAdapter, GroupViewHolder groupViewHolder, int i, int i2) {
        this.mode = i2;
        this.adapter = cardListAdapter;
        this.holder = groupViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Both branches report the same position; only the view argument differs, itemView or
        // moreIcon.
        int i = this.mode;
        int i2 = this.position;
        GroupViewHolder groupViewHolder = this.holder;
        CardListAdapter cardListAdapter = this.adapter;
        switch (i) {
            case 0:
                d_2.o(cardListAdapter, "this$0");
                d_2.o(groupViewHolder, "$holder");
                OnItemClickListener onItemClickListener = cardListAdapter.clickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(groupViewHolder.itemView, i2);
                    return;
                }
                return;
            default:
                d_2.o(cardListAdapter, "this$0");
                d_2.o(groupViewHolder, "$holder");
                OnItemClickListener onItemClickListener2 = cardListAdapter.clickListener;
                if (onItemClickListener2 != null) {
                    onItemClickListener2.onItemClick(groupViewHolder.moreIcon, i2);
                    return;
                }
                return;
        }
    }
}
