package app.data.notes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import base.BaseFragment;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

public final class CardActionFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    public RelativeLayout actionEdit;
    public RelativeLayout actionDelete;

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        RelativeLayout relativeLayout = this.actionEdit;
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(new CardActionClickListener(this, 0));
            RelativeLayout relativeLayout2 = this.actionDelete;
            if (relativeLayout2 != null) {
                relativeLayout2.setOnClickListener(new CardActionClickListener(this, 1));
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
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017904);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        // The layout must contain action_edit and action_delete as RelativeLayouts, or the casts
        // below fail.
        View view = inflater.inflate(2131492949, container, false);
        View findViewById = view.findViewById(R.id.action_edit);
        d_2.n(findViewById, "findViewById(R.id.action_edit)");
        this.actionEdit = (RelativeLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.action_delete);
        d_2.n(findViewById2, "findViewById(R.id.action_delete)");
        this.actionDelete = (RelativeLayout) findViewById2;
        return view;
    }
}
