/*
 * Holds a user row for MultiTypeAdapter kind 0. The root takes the row's click and long-click
 * listeners, and the two text views looked up by id in the constructor receive the phone and the
 * formatted registration date.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;
import cn.rendanix.app.R;
import com.google.android.material.datepicker.d_2;

public final class UserViewHolder extends BaseViewHolder {

    public final View root;
    public final TextView phoneView;
    public final TextView registerView;

    public UserViewHolder(View view) {
        super(view);
        this.root = view;
        View findViewById = view.findViewById(R.id.tv_user_phone);
        d_2.n (findViewById, "view.findViewById(R.id.tv_user_phone)");
        this.phoneView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_user_register);
        d_2.n (findViewById2, "view.findViewById(R.id.tv_user_register)");
        this.registerView = (TextView) findViewById2;
    }
}
