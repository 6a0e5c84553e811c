/*
 * A single-argument function bound to MainActivity whose kind selects the behavior. Kind 0 passes
 * its argument to androidx.activity.e_2.z and then executes throw null, so it never returns a
 * value. Any other kind treats the argument as a Boolean and either shows or removes the
 * review_buttons_container layout.
 */
package app.ui.flow;

import android.view.View;
import android.widget.LinearLayout;

import cn.rendanix.app.R;
import cn.rendanix.app.ui.MainActivity;

import com.google.android.material.datepicker.d_2;

import h8.l_2;

import i8.i_2;

import kotlin.Unit;

public final class VisibilityLambda extends i_2 implements l_2 {
    public final int kind;
    public final MainActivity activity;

    public VisibilityLambda(MainActivity activity, int i10) {
        super(1);
        this.kind = i10;
        this.activity = activity;
    }

    @Override // h8.l_2
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.activity.e_2.z(obj);
                throw null;
            default:
                // The argument must be a Boolean for this cast. True sets VISIBLE, and false sets
                // GONE, which also frees the container's space in the layout. The container is
                // looked up by id on every call.
                Boolean bool = (Boolean) obj;
                d_2.n(bool, "it");
                if (bool.booleanValue()) {
                    ((LinearLayout) this.activity.findViewById(R.id.review_buttons_container)).setVisibility(View.VISIBLE);
                } else {
                    ((LinearLayout) this.activity.findViewById(R.id.review_buttons_container)).setVisibility(View.GONE);
                }
                // Unit.INSTANCE is the only value this branch returns.
                return Unit.INSTANCE;
        }
    }
}
