package gesture;

import android.view.GestureDetector;

/**
 * Told the gestures a detector recognises.
 */
public interface GestureListener extends GestureDetector.OnGestureListener {
}
