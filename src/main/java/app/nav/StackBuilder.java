package app.nav;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NavUtils;

import java.util.ArrayList;

/**
 * The task stack a deep link starts: the intents, parents first.
 */
public final class StackBuilder {
    public final ArrayList intents = new ArrayList();
    public final Context context;

    public StackBuilder(Context context) {
        this.context = context;
    }

    /**
     * Adds the parent activities of the component, as the manifest declares them, before the
     * intents added after this call.
     */
    public final StackBuilder addComponent(ComponentName component) {
        int insertAt = intents.size();
        try {
            Intent parent = NavUtils.getParentActivityIntent(context, component);
            while (parent != null) {
                intents.add(insertAt, parent);
                parent = NavUtils.getParentActivityIntent(context, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
