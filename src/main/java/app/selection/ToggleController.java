package app.selection;

/**
 * The focus state of a text field's drop-down end icon (a material text-field internal merged into
 * FocusWidthListener's last kind).
 */
public abstract class ToggleController {

    /** Whether the text field has focus. */
    public boolean focused;
    /** Whether the drop-down list must be rebuilt before it shows. */
    public boolean locked;

    /** Updates the icon for the current state. */
    public abstract void refresh();

    public abstract void setChecked(boolean checked);
}
