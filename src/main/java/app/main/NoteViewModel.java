package app.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.a1_2;

import java.util.List;

public final class NoteViewModel extends a1_2 {
    public final MutableLiveData notes = new MutableLiveData();

    /** Hands a queried list of notes to the observers, from any thread. */
    public void postList(List list) {
        notes.postValue(list);
    }
}
