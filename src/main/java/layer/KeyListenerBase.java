/*
 * Abstract View.OnKeyListener base; DismissTask attaches a NoteDao's deleteAdapter as this type.
 */
package layer;

import android.view.View;

public abstract class KeyListenerBase implements View.OnKeyListener {}
