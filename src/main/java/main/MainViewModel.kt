package main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Events for MainActivity: whether the review buttons container is shown. */
class MainViewModel : ViewModel() {
    val events = MutableLiveData<Boolean>()
}
