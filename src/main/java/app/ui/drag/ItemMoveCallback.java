package app.ui.drag;

import drag.DragCallback;
import touch.SwipeMoveCallback;

/** The drag callback of the second chapter list: rows move up and down. */
public final class ItemMoveCallback extends DragCallback {
    public ItemMoveCallback(SwipeMoveCallback adapter) {
        super(adapter);
    }
}
