package appmenu;

/**
 * A menu a cascading popup shows.
 */
public final class MenuInfo {
    public final MenuModel menu;

    public MenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
