package listener;

/** The listener an adapter tells when the user has dragged its items into a new order. */
public interface OnItemLongClickListener2 {
}
