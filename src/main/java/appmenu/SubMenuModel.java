package appmenu;

import android.view.MenuItem;

/**
 * A submenu: the item that opens it and the menu it hangs from.
 */
public class SubMenuModel extends MenuModel {
    public final MenuItem menuItem;
    public final MenuModel parentMenu;

    public SubMenuModel(MenuModel parentMenu, MenuItem menuItem) {
        this.parentMenu = parentMenu;
        this.menuItem = menuItem;
    }

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
