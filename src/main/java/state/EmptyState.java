package state;

/** The one SavedState that stands for "no super state". */
public final class EmptyState extends SavedState {
}
