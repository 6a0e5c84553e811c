package accessibility;

import android.view.View;

/**
 * An accessibility action done on a view; answers whether it was handled.
 */
public interface ViewCommand {
    boolean perform(View view);
}
