package app.dictionary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.datepicker.d_2;

import dialog.BaseFragment;

public final class DictActionsFragment extends BaseFragment {

    public static final int REQUEST_CODE;
    public RelativeLayout editAction;
    public RelativeLayout deleteAction;

    static {
        REQUEST_CODE = 0;
    }

    /**
     * Depends on y having stored both rows. If a row is null, d_2.f0 runs with that row's name and
     * then throw null raises a NullPointerException.
     */
    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        RelativeLayout relativeLayout = this.editAction;
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(new DictActionClickListener(this, 0));
            RelativeLayout relativeLayout2 = this.deleteAction;
            if (relativeLayout2 != null) {
                relativeLayout2.setOnClickListener(new DictActionClickListener(this, 1));
                return;
            } else {
                d_2.f0("actionDelete");
                throw null;
            }
        }
        d_2.f0("actionEdit");
        throw null;
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017904);
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492934, viewGroup, false);
        View findViewById = inflate.findViewById(2131296330);
        d_2.n(findViewById, "findViewById(R.id.action_edit)");
        this.editAction = (RelativeLayout) findViewById;
        View findViewById2 = inflate.findViewById(2131296325);
        d_2.n(findViewById2, "findViewById(R.id.action_delete)");
        this.deleteAction = (RelativeLayout) findViewById2;
        return inflate;
    }
}
