package app.account;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

/** A view model that takes the user's own referral code fetched from the server. */
public abstract class CodeViewModel extends a1_2 {

    public abstract m0_2 getCodeLiveData();
}
