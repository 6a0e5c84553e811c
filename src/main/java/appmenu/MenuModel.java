package appmenu;

/**
 * A menu of the menu tree; submenus answer the root menu they belong to.
 */
public class MenuModel {
    public boolean open = true;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        open = false;
    }
}
