package appmenu;

/**
 * Told when a menu presenter opens a submenu or closes its menu.
 */
public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
