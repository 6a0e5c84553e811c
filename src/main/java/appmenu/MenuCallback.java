package appmenu;

import android.view.MenuItem;

/**
 * Told when an item of a menu is picked or the menu changes its mode.
 */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
