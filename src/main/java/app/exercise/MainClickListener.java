/*
 * Click listener whose action depends on kind. Only kind 3 does anything: it finds the controller
 * for the clicked view through NavHelper and calls k on it with a fixed resource id and null.
 * Kinds 0 to 2, 4 to 8 and any other value return without effect.
 */
package app.exercise;

import android.view.View;

import app.work.NavHelper;
import com.google.android.material.datepicker.d_2;

public final class MainClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers this instance acts as.
    public final int kind;

    public MainClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View p1) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                d_2.n(p1, "it");
                NavHelper.findController(p1).k(2131296601, null);
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            default:
                break;
        }
    }
}
