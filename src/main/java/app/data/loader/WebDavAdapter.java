/*
 * A RecyclerView adapter for lists of WebDavResource rows, shared by two screens and told apart by
 * its kind. Each row shows the name and, for anything but a directory, the size. Taps and long
 * presses are forwarded with the row position to the listener fields, which callers assign after
 * construction. setItems, also reachable as o, swaps the whole list and redraws it.
 */
package app.data.loader;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.webdav.WebDavItemHolder;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.WebDavResource;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;
import listener.OnItemLongClickListener;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

/**
 * Rows of WebDAV resources: kind 0 for the cloud backup list (WebDavHolder), any other kind for the
 * folder browser (WebDavItemHolder).
 */
public final class WebDavAdapter extends BaseAdapter {
    public final int kind;
    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    public List items = new ArrayList();
    public OnItemClickListener itemClickDispatcher;
    public OnItemLongClickListener longClickListener;

    public WebDavAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Casts the stored item, and a position outside the list throws from List.get.
     */
    public final WebDavResource getResource(int position) {
        return (WebDavResource) items.get(position);
    }

    public final WebDavResource getItem(int position) {
        return getResource(position);
    }

    /**
     * Keeps the caller's list itself rather than a copy, and redraws every row rather than only
     * the changed ones.
     */
    public final void setItems(List list) {
        items = list;
        notifyDataSetChanged();
    }

    public final void o(List list) {
        setItems(list);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_webdav, parent, false);
        // Both kinds inflate item_webdav; only the holder class differs.
        return kind == 0 ? new WebDavHolder(view) : new WebDavItemHolder(view);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        WebDavResource resource = getResource(position);
        // A directory, typed "httpd/unix-directory", gets a blank info line, and anything else
        // shows its size in bytes, so a size of 2048 reads "2048 B".
        View root = holder.itemView;
        ((android.widget.TextView) root.findViewById(R.id.tv_name)).setText(resource.getName());
        ((android.widget.TextView) root.findViewById(R.id.tv_info)).setText(
                "httpd/unix-directory".equals(resource.getType()) ? "" : resource.getSize() + " B");
        // The listener field is read when the row is tapped, not when it is bound, so a listener
        // set after binding still gets taps; while it is null, taps do nothing.
        root.setOnClickListener(v -> {
            if (itemClickDispatcher != null) {
                itemClickDispatcher.onItemClick(v, position);
            }
        });
        root.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onItemLongClick(v, position);
            }
            // Returning true consumes the long press even when no listener is set.
            return true;
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
