/*
 * Base for layer hosts: its constructor creates the focus trap, show state, content state and
 * dismiss state once per instance. All four are final and set there, so DismissTask and
 * LayoutListener find them non-null.
 */
package layer;

import androidx.annotation.NonNull;

import app.dao.NoteDao;
import layer.presenter.LayerContent;
import layer.presenter.LayerDismiss;
import layer.presenter.ShowState;

public abstract class LayerHost {

    @NonNull
    public final NoteDao focusTrap;

    @NonNull
    public final ShowState showState;
    @NonNull
    public final LayerContent contentState;
    @NonNull
    public final LayerDismiss dismissState;


    public LayerHost() {

        new PreDrawListener(this);

        new LayoutListener(this);

        new DismissTask(this, 0);

        new DismissTask(this, 1);

        focusTrap = new NoteDao();

        showState = new ShowState();

        contentState = new LayerContent();

        dismissState = new LayerDismiss();

    }


}
