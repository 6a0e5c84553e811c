/*
 * Builds a prefixed logging tag for the work constraints tracker once, at class load, and exposes
 * it as TAG.
 */
package work.constraints;

import app.ui.binding.Logger;

import com.google.android.material.datepicker.d_2;

public abstract class ConstraintsTrackerTag {
    public static final String TAG;

    static {
        String tag = Logger.tagFor("WorkConstraintsTracker");
        d_2.n(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }
}
