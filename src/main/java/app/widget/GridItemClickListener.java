package app.widget;

/**
 * Listener of the image taps of a NineGridView. The grid hands each tap to ViewClickListener,
 * which opens the tapped card's pictures in the image pager.
 */
public interface GridItemClickListener {
}
