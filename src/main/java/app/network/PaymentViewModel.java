/*
 * Holds the two observable values the payment screen watches: the purchase outcome and refreshed
 * user info.
 */
package app.network;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class PaymentViewModel extends a1_2 {
    public final m0_2 paymentResult;
    public final m0_2 userInfo = new m0_2();

    public PaymentViewModel() {
        new m0_2();
        this.paymentResult = new m0_2();
    }
}
