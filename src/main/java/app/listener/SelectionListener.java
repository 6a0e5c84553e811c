package app.listener;

/** Told when the checked items of a selectable list change. */
public interface SelectionListener {
    void refresh();
}
