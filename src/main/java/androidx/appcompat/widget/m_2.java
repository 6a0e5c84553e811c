package androidx.appcompat.widget;

import appmenu.MenuModel;
import appmenu.PresenterCallback;

/**
 * The action menu presenter: its menu (j), the callback it reports to (l), and k() whether its
 * overflow menu shows.
 */
public class m_2 {
    public MenuModel j;
    public PresenterCallback l;
    public boolean overflowShowing;

    public boolean k() {
        return overflowShowing;
    }
}
