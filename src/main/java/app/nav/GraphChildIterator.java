/*
 * Walks a navigation graph's direct children. Each child is wrapped as a NavGraph when it is a
 * graph, otherwise as a plain NavDestination.
 */
package app.nav;

import java.util.Iterator;

/**
 * The direct children of a graph.
 */
public final class GraphChildIterator implements Iterator<NavDestination> {
    private final Iterator<androidx.navigation.NavDestination> children;

    public GraphChildIterator(NavGraph graph) {
        this.children = graph.graph.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public NavDestination next() {
        return NavDestination.of(children.next());
    }
}
