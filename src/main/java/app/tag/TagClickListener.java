package app.tag;

import android.view.View;

import app.adapter.MultiTypeAdapter;

import recycler.BaseViewHolder;

/**
 * A tap on a row of kind 0 (tag item) or 1 (score): the adapter's click listener gets the row and
 * its position.
 */
public final class TagClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final BaseViewHolder holder;
    public final int position;
    public final int kind;

    public TagClickListener(MultiTypeAdapter adapter, BaseViewHolder holder, int position, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(holder.itemView, position);
        }
    }
}
