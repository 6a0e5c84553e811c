package app.account;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

/**
 * Keeps one m0_2 for the view model's lifetime, and the getter always returns that same object.
 */
public final class NicknameViewModel extends a1_2 {
    public final m0_2 liveData = new m0_2();

    /** The nickname update's result. */
    public final m0_2 getNicknameLiveData() {
        return this.liveData;
    }
}
