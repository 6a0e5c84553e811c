package app.handler;

import app.listener.OnItemLongClickListener;

/** The long-press handlers that the list adapters call. */
public interface ItemLongClickHandler extends OnItemLongClickListener {
}
