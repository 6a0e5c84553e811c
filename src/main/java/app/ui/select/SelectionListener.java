package app.ui.select;

/** The selection callback of the list screens (see RefreshCallback). */
public interface SelectionListener extends app.listener.SelectionListener {
}
