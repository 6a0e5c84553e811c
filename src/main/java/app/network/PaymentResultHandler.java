/*
 * Reacts to values from the payment view model in one of two modes fixed at construction. Mode 0
 * treats a ResResult with code 200 as a finished payment. Any other mode saves the returned User
 * and redraws the owning PaymentFragment. i is the entry point: it casts its argument to
 * ResResult, calls handleResult and returns Unit.
 */
package app.network;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.t0_2;

import cache.AppGlobals;

import cn.rendanix.app.data.entity.ResResult;
import cn.rendanix.app.data.entity.User;

import com.google.android.material.datepicker.d_2;

import h8.l_2;

import i8.i_2;

import m7.n_2;

import app.support.KeyValueStore;

import kotlin.Unit;

public final class PaymentResultHandler extends i_2 implements l_2 {
    /**
     * 0 for payment results; any other value, such as the 1 used by PaymentFragment, handles user
     * info.
     */
    public final int mode;
    public final PaymentFragment owner;

    public PaymentResultHandler(PaymentFragment paymentFragment, int i) {
        super(1);
        this.mode = i;
        this.owner = paymentFragment;
    }

    public final void handleResult(ResResult res) {
        PaymentFragment owner = this.owner;
        switch (this.mode) {
            case 0:
                // Only code 200 counts; any other code is ignored with no feedback.
                if (res.getCode() == 200) {
                    t0_2 manager = owner.m();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PAYMENT_RESULT", 200);
                    manager.a0(bundle, "ARG_PAYMENT_RESULT");
                    Toast.makeText(owner.k(), "支付成功", Toast.LENGTH_SHORT).show();
                    owner.T();
                    return;
                }
                return;
            default:
                // A null user leaves both the stored data and the screen as they were.
                User user = (User) res.getData();
                if (user != null) {
                    KeyValueStore keyValueStore = AppGlobals.kv;
                    if (keyValueStore == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                    // The serialized user is written under "user_info" before the reload below,
                    // which repeats the steps of PaymentFragment.I; an unset kv store throws.
                    keyValueStore.putString("user_info", new n_2().h(user));
                    int i = PaymentFragment.INITIAL_MODE;
                    owner.getClass();
                    AppGlobals.loadVipStatus();
                    owner.isVip = AppGlobals.isVip();
                    AppGlobals.loadUser();
                    User currentUser = AppGlobals.getUser();
                    if (currentUser != null) {
                        owner.user = currentUser;
                    }
                    owner.refreshViews();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object i(Object value) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                handleResult((ResResult) value);
                return unit;
            default:
                handleResult((ResResult) value);
                return unit;
        }
    }
}
