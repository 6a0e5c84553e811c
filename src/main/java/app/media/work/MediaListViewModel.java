/*
 * Holds the media list holder that MediaListLoadCoroutine fills. The field is final, so the holder
 * is created once per view model and never replaced.
 */
package app.media.work;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class MediaListViewModel extends a1_2 {
    public final m0_2 mediaList;

    public MediaListViewModel() {
        m0_2 liveData = new m0_2();
        this.mediaList = liveData;
    }
}
