package drag;

import admin.ui.BookReorderHandler;
import listener.OnItemLongClickListener2;

/** A reorder listener an adapter can hold and call after a drag. */
public interface Reorderable extends OnItemLongClickListener2, BookReorderHandler, listener.OnReorderListener,
        reorder.ReorderNotifier {
}
