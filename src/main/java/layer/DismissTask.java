/*
 * Runnable whose kind picks the job: 0 does nothing, 1 tears down a LayerHost's focus trap and
 * finishes its dialog activities, and any other kind moves a NoteDao's key listener onto the view
 * that currently has focus. The LayerHost constructor maps every kind other than 1 to 0, e.g. kind
 * 5 becomes a no-op, so only the int-first constructor reaches the NoteDao branch.
 */
package layer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.e_2;
import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.dao.NoteDao;
import layer.presenter.LayerPresenter;
import per.goweii.layer.dialog.DialogLayerActivity;

public final class DismissTask implements Runnable {
    public int kind;
    @NonNull
    public final Object target;

    public DismissTask(int kind, @NonNull Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DismissTask(LayerHost layerHost, int kind) {
        // 只区分 1 与其余类型
        this(kind == 1 ? 1 : 0, layerHost);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                break;
            case 1:
                LayerHost host = (LayerHost) target;
                final NoteDao focusTrap = host.focusTrap;
                if (focusTrap.isAttached()) {
                    focusTrap.release();

                    final ViewGroup group = (ViewGroup) focusTrap.database;
                    group.removeView((View) focusTrap.insertionAdapter);

                    e_2.z(focusTrap.deleteByCidStatement);
                }
                LayerPresenter p = (LayerPresenter) host;

                ArrayList contents = p.dismissState.children;
                if (contents != null) {
                    // Each child must be a DialogLayerActivity; it is finished with
                    // overridePendingTransition(0, 0), so it closes without a transition
                    // animation.
                    for (DismissCallback callback : (ArrayList<DismissCallback>) contents) {
                        Activity activity = (DialogLayerActivity) callback;
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                }
                // The parent check comes last, so a layer with no parent throws only after its
                // activities have already been finished.
                p.getContentLayer().requireParent();
                break;
            default:
                NoteDao t = (NoteDao) target;

                // The listener is first taken off the previously stored view and the field
                // cleared, so when the trap is detached or no view can take focus, no view keeps
                // the old listener.
                if (((View) t.deleteByIdStatement) != null) {
                    ((View) t.deleteByIdStatement).setOnKeyListener(null);
                    t.deleteByIdStatement = null;
                }
                if (t.isAttached()) {
                    // 没有焦点时先请求焦点，再挂按键监听
                    t.deleteByIdStatement = ((View) t.insertionAdapter).findFocus();
                    if ((View) t.deleteByIdStatement == null) {
                        ((View) t.insertionAdapter).requestFocus();
                        t.deleteByIdStatement = ((View) t.insertionAdapter).findFocus();
                        // If nothing has focus even after requestFocus, the task ends with no key
                        // listener attached.
                        if ((View) t.deleteByIdStatement == null) {
                            break;
                        }
                    }
                    ((View) t.deleteByIdStatement).setOnKeyListener((KeyListenerBase) t.deleteAdapter);
                    break;
                }
        }
    }
}
