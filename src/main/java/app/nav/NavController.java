package app.nav;

import android.content.Context;

/**
 * The navigation controller a deep link is built from: its context and its graph.
 */
public final class NavController {
    public final Context context;
    public final androidx.navigation.NavController controller;

    public NavController(Context context, androidx.navigation.NavController controller) {
        this.context = context;
        this.controller = controller;
    }

    public final NavGraph getGraph() {
        return new NavGraph(controller.getGraph());
    }
}
