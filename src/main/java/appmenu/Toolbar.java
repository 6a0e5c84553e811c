package appmenu;

/**
 * A toolbar's menu parts: its menu view (h, whose A is the action menu presenter) and its menu
 * host (N, the providers of its menu).
 */
public final class Toolbar {
    public final MenuView h = new MenuView();
    public final MenuHost N = new MenuHost();

    public static final class MenuView {
        public androidx.appcompat.widget.m_2 A;
    }

    public static final class MenuHost {
        public final java.util.concurrent.CopyOnWriteArrayList<androidx.fragment.app.l0_2> menuProviders = new java.util.concurrent.CopyOnWriteArrayList<>();
    }
}
