package listener;

/** The reorder listener a drag-sortable adapter holds (it is told through ReorderNotifier). */
public interface OnReorderListener {
}
