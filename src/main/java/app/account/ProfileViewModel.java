package app.account;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

/**
 * Serves one m0_2 through two getters, so observers of the captcha data and of the profile data
 * receive the same values.
 */
public final class ProfileViewModel extends CaptchaViewModel {
    public final m0_2 liveData = new m0_2();

    @Override
    public final m0_2 getCaptchaLiveData() {
        return this.liveData;
    }

    public final m0_2 getProfileLiveData() {
        return this.liveData;
    }
}
