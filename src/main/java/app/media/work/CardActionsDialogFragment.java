/*
 * Shows a two-row action menu for a card. onCreateView inflates the layout and stores the edit and
 * delete rows in public fields. onViewCreated reads those fields, so it must run after
 * onCreateView, and gives the edit row an ActionDialogClickListener with code 0 and the delete row
 * one with code 1. Those listeners report the choice and dismiss this fragment.
 */
package app.media.work;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import base.BaseFragment;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

public final class CardActionsDialogFragment extends BaseFragment {
    public static final int INIT;
    /**
     * Both rows are null until onCreateView assigns them.
     */
    public RelativeLayout actionEdit;
    public RelativeLayout actionDelete;

    static {
        INIT = 0;
    }

    @Override
    public final void onViewCreated(View view) {
        d_2.o(view, "view");
        RelativeLayout editLayout = this.actionEdit;
        // The edit row is checked first. If either row is still null, the method ends at throw
        // null, and any row not yet reached gets no listener.
        if (editLayout != null) {
            editLayout.setOnClickListener(new ActionDialogClickListener(this, 0));
            RelativeLayout deleteLayout = this.actionDelete;
            if (deleteLayout != null) {
                deleteLayout.setOnClickListener(new ActionDialogClickListener(this, 1));
            } else {
                d_2.f0("actionDelete");
                throw null;
            }
        } else {
            d_2.f0("actionEdit");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTheme(2132017904);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492949, viewGroup, false);
        View editView = inflate.findViewById(R.id.action_edit);
        d_2.n(editView, "findViewById(R.id.action_edit)");
        this.actionEdit = (RelativeLayout) editView;
        View deleteView = inflate.findViewById(R.id.action_delete);
        d_2.n(deleteView, "findViewById(R.id.action_delete)");
        this.actionDelete = (RelativeLayout) deleteView;
        return inflate;
    }
}
