/*
 * Holds one shared TAG constant, computed once when the class initializes.
 */
package app.work2;

import app.ui.binding.Logger;

public abstract class WorkerTags {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");
}
