/*
 * Shows a contact screen with a toolbar and three rows, wiring each one to a
 * ContactUsClickListener bound to this fragment. The integer argument (0 for back, 1 to 3 for the
 * rows) is the only difference between the listeners. Unlike the neighbouring screens, it extends
 * BaseFragment.
 */
package cn.rendanix.app.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.e_2;

import app.base.BaseFragment;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import app.settings.handler.ContactUsClickListener;

public final class ContactUsFragment extends BaseFragment {
    public static final int INITIAL_VALUE = 0;
    public LinearLayout officeAccount;
    public LinearLayout qqChannel;
    public LinearLayout qqGroup;
    public Toolbar toolbar;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131492984, container, false);
    }

    @Override
    public final void I(View view) {
        toolbar = (Toolbar) e_2.k(view, "view", R.id.toolbar, "view.findViewById(R.id.toolbar)");

        View linearLayout = view.findViewById(R.id.qq_channel);
        d_2.n(linearLayout, "view.findViewById(R.id.qq_channel)");
        qqChannel = (LinearLayout) linearLayout;
        linearLayout = view.findViewById(R.id.qq_group);
        d_2.n(linearLayout, "view.findViewById(R.id.qq_group)");
        qqGroup = (LinearLayout) linearLayout;

        linearLayout = view.findViewById(R.id.office_account);
        d_2.n(linearLayout, "view.findViewById(R.id.office_account)");
        officeAccount = (LinearLayout) linearLayout;

        toolbar.setBackButtonOnClickListener(new ContactUsClickListener(this, 0));

        // The codes follow this order, not the lookup order: qqGroup gets 1 and qqChannel gets 2,
        // even though qqChannel is found first.
        qqGroup.setOnClickListener(new ContactUsClickListener(this, 1));
        qqChannel.setOnClickListener(new ContactUsClickListener(this, 2));
        officeAccount.setOnClickListener(new ContactUsClickListener(this, 3));
    }
}
