package app.nav;

import java.util.ArrayDeque;

/**
 * A destination of the library's graph, seen by the deep link builder.
 */
public class NavDestination {
    public static final int DEFAULT_ID = 0;

    public final androidx.navigation.NavDestination destination;
    public final int id;

    public NavDestination(androidx.navigation.NavDestination destination) {
        this.destination = destination;
        this.id = destination.getId();
    }

    static NavDestination of(androidx.navigation.NavDestination destination) {
        if (destination instanceof androidx.navigation.NavGraph) {
            return new NavGraph((androidx.navigation.NavGraph) destination);
        }
        return new NavDestination(destination);
    }

    /**
     * The ids from the graph down to this destination, leaving out graphs that start at their
     * child and stopping below the previous destination's parent when it holds this one.
     */
    public final int[] getIdPath(NavDestination previous) {
        androidx.navigation.NavDestination prev = previous == null ? null : previous.destination;
        ArrayDeque<androidx.navigation.NavDestination> hierarchy = new ArrayDeque<>();
        androidx.navigation.NavDestination current = destination;
        while (current != null) {
            androidx.navigation.NavGraph parent = current.getParent();
            if (prev != null && prev.getParent() != null && prev.getParent().findNode(current.getId()) == current) {
                hierarchy.addFirst(current);
                break;
            }
            if (parent == null || parent.getStartDestination() != current.getId()) {
                hierarchy.addFirst(current);
            }
            if (parent == prev) {
                break;
            }
            current = parent;
        }
        int[] ids = new int[hierarchy.size()];
        int i = 0;
        for (androidx.navigation.NavDestination d : hierarchy) {
            ids[i++] = d.getId();
        }
        return ids;
    }

    @Override
    public String toString() {
        return destination.toString();
    }
}
