package listener;

/** A listener that an adapter keeps for presses on its items. */
public interface OnItemPressListener {
}
