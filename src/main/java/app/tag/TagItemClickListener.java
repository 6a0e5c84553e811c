package app.tag;

import android.view.View;

import app.adapter.MultiTypeAdapter;

/**
 * A tap on a tag row: the adapter's click listener gets the row (kind 0) or the delete icon (kind 1)
 * and its position.
 */
public final class TagItemClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final TagViewHolder holder;
    public final int position;
    public final int kind;

    public TagItemClickListener(MultiTypeAdapter adapter, TagViewHolder holder, int position, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(kind == 0 ? holder.root : holder.delete, position);
        }
    }
}
