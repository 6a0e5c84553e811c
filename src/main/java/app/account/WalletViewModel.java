/*
 * Holds two final MutableLiveData fields, one for balance data and one for records data.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class WalletViewModel extends androidx.lifecycle.a1_2 {
    public final MutableLiveData balanceData = new MutableLiveData();
    public final MutableLiveData recordsData = new MutableLiveData();
}
