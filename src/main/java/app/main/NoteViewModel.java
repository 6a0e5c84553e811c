package app.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class NoteViewModel extends ViewModel {
    public final MutableLiveData notes = new MutableLiveData();
}
