package app.account;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

/** A view model that takes the fetched user of the profile screen. */
public abstract class UserInfoViewModel extends a1_2 {

    public abstract m0_2 getUserInfoLiveData();
}
