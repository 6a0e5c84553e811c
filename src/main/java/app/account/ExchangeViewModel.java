/*
 * Holds order data for the exchange screen in one final MutableLiveData field.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ExchangeViewModel extends androidx.lifecycle.a1_2 {
    public final MutableLiveData ordersData = new MutableLiveData();
}
