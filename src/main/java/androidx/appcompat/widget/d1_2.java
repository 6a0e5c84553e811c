package androidx.appcompat.widget;

import android.view.MenuItem;

import appmenu.MenuItemModel;
import appmenu.MenuModel;

/**
 * The menu item hover listener: f when the pointer enters an item, n when it leaves.
 */
public interface d1_2 {
    void f(MenuModel menu, MenuItemModel item);

    void n(MenuModel menu, MenuItem item);
}
