/*
 * Forwards a row tap to the item-click listener held by the adapter that built this object,
 * passing the tapped view and the stored position. The instanceof chain is checked in order and
 * stops at the first match; an adapter of no listed class makes the tap do nothing, as does a null
 * listener.
 */
package app.adapter;

import android.view.View;

import adapter.ImageListAdapter;

import app.cards.CardAdapter;
import app.cards.CardAdapter2;
import app.cards.MultiItemAdapter;
import app.cards.SelectableAdapter;
import app.media.work.MediaAdapter;
import app.ui.adapter2.MenuAdapter;

/**
 * Row taps of the list adapters: the tapped view and its position go to the listener the
 * adapter was given (nothing happens while it has none). kind tells the rows apart; the adapter's
 * class tells where its listener is kept.
 */
public final class ClickAdapterListener implements View.OnClickListener {
    public final Object adapter;
    public final Object holder;
    /**
     * Fixed at construction and reported as is, not read from the holder at tap time.
     */
    public final int position;
    public final int kind;

    public ClickAdapterListener(Object adapter, Object holder, int position, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.adapter;
        if (target instanceof MultiTypeAdapter) {
            click(((MultiTypeAdapter) target).clickListener, view);
        } else if (target instanceof app.book.MultiTypeAdapter) {
            click(((app.book.MultiTypeAdapter) target).listener, view);
        } else if (target instanceof CardAdapter) {
            click(((CardAdapter) target).itemClickListener, view);
        } else if (target instanceof CardAdapter2) {
            click(((CardAdapter2) target).listener, view);
        } else if (target instanceof SelectableAdapter) {
            click(((SelectableAdapter) target).listener, view);
        } else if (target instanceof MultiItemAdapter) {
            // MultiItemAdapter keeps its listener in a field of another type, so it is cast; a
            // non-null store of another type throws ClassCastException.
            click((listener.OnItemClickListener) ((MultiItemAdapter) target).store, view);
        } else if (target instanceof MenuAdapter) {
            click(((MenuAdapter) target).callback, view);
        } else if (target instanceof MediaAdapter) {
            click(((MediaAdapter) target).clickListener, view);
        } else if (target instanceof ImageListAdapter) {
            // This listener is of a third interface, callback.OnItemClickListener, so it is
            // null-checked here rather than through click.
            callback.OnItemClickListener listener = ((ImageListAdapter) target).callback;
            if (listener != null) {
                listener.onItemClick(view, position);
            }
        }
    }

    /**
     * One overload per listener interface; the compiler picks it by the field's declared type.
     */
    private void click(app.listener.OnItemClickListener listener, View view) {
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }

    private void click(listener.OnItemClickListener listener, View view) {
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }
}
