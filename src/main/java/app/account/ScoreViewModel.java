/*
 * Holds score data in one final MutableLiveData field, created along with the instance.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ScoreViewModel extends androidx.lifecycle.a1_2 {
    public final MutableLiveData scoreData = new MutableLiveData();
}
