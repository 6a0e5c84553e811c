package appmenu;

/**
 * An item of a menu.
 */
public class MenuItemModel {
}
