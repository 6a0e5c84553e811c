package app.account;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

/**
 * The log-in screen's view model as the log-in calls see it: loginLiveData takes the token
 * result of a log-in, userLiveData the user fetched after it.
 */
public abstract class UserViewModel extends a1_2 {

    public abstract m0_2 getLoginLiveData();

    public abstract m0_2 getUserLiveData();
}
