package admin.ui;

/** Saves the order of a list after the user dragged an item to a new place. */
public interface BookReorderHandler {
    void reorder();
}
