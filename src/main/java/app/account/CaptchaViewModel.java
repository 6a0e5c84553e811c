package app.account;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

/** A view model that takes the result of a code request (the code the server sent). */
public abstract class CaptchaViewModel extends a1_2 {

    public abstract m0_2 getCaptchaLiveData();
}
