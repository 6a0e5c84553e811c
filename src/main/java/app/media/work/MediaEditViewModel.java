/*
 * Holds no state of its own; only its view-model scope is used, to launch the media insert.
 */
package app.media.work;

import androidx.lifecycle.a1_2;

public final class MediaEditViewModel extends a1_2 {
}
