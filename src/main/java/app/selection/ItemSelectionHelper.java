package app.selection;

/**
 * The focus hook of a text field's clear-text end icon (a material text-field internal merged into
 * FocusWidthListener kind 9): the icon is shown or hidden by its current rule.
 */
public interface ItemSelectionHelper {

    boolean isAllSelected();

    void setAllSelected(boolean visible);
}
