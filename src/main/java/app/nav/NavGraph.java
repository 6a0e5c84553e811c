package app.nav;

/**
 * A graph of the library's navigation, seen by the deep link builder.
 */
public final class NavGraph extends NavDestination {
    public final androidx.navigation.NavGraph graph;

    public NavGraph(androidx.navigation.NavGraph graph) {
        super(graph);
        this.graph = graph;
    }
}
