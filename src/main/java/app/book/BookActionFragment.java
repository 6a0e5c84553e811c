package app.book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.e_2;
import app.ui.base.BaseFragment;
import cn.rendanix.app.R;
import com.google.android.material.datepicker.d_2;

public final class BookActionFragment extends BaseFragment {
    /**
     * DEFAULT_ACTION is defined as DEFAULT_VALUE, so both are 0.
     */
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_ACTION = DEFAULT_VALUE;
    public RelativeLayout actionDelete;
    public RelativeLayout actionDetail;
    public RelativeLayout actionEdit;
    public RelativeLayout actionImport;

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017904);
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        // Passing false leaves the new view unattached to viewGroup, which only supplies layout
        // parameters, and the caller receives the inflated root.
        return layoutInflater.inflate(2131493002, viewGroup, false);
    }

    @Override
    public final void I(View view) {
        this.actionEdit = (RelativeLayout) e_2.k(view, "view", R.id.action_edit, "view.findViewById(R.id.action_edit)");
        View findViewById = view.findViewById(R.id.action_delete);
        d_2.n(findViewById, "view.findViewById(R.id.action_delete)");
        this.actionDelete = (RelativeLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.action_detail);
        d_2.n(findViewById2, "view.findViewById(R.id.action_detail)");
        this.actionDetail = (RelativeLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.action_import);
        d_2.n(findViewById3, "view.findViewById(R.id.action_import)");
        this.actionImport = (RelativeLayout) findViewById3;
        // Each field is read back and checked for null before use. On null, d_2.f0 gets the
        // field's name and the following throw null ends the method, so the later rows are left
        // without listeners.
        RelativeLayout relativeLayout = this.actionEdit;
        if (relativeLayout == null) {
            d_2.f0("actionEdit");
            throw null;
        }
        relativeLayout.setOnClickListener(new ActionClickListener3(this, 0));
        RelativeLayout relativeLayout2 = this.actionDelete;
        if (relativeLayout2 == null) {
            d_2.f0("actionDelete");
            throw null;
        }
        relativeLayout2.setOnClickListener(new ActionClickListener3(this, 1));
        RelativeLayout relativeLayout3 = this.actionDetail;
        if (relativeLayout3 == null) {
            d_2.f0("actionDetail");
            throw null;
        }
        relativeLayout3.setOnClickListener(new ActionClickListener3(this, 2));
        RelativeLayout relativeLayout4 = this.actionImport;
        if (relativeLayout4 != null) {
            relativeLayout4.setOnClickListener(new ActionClickListener3(this, 3));
        } else {
            d_2.f0("actionImport");
            throw null;
        }
    }
}
