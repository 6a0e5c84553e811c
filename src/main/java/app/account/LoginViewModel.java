/*
 * Keeps login state in one final MutableLiveData; ReferralCodeClickListener submits codes through
 * this view model's scope.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LoginViewModel extends androidx.lifecycle.a1_2 {
    public final MutableLiveData loginState = new MutableLiveData();
}
