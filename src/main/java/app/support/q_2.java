package app.support;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.CoroutineScope;

import navigation.NavController;

/** Statics that the shrinker merged: the view model's scope and a fragment's NavController. */
public final class q_2 {

    private q_2() {
    }

    /** viewModelScope */
    public static CoroutineScope H(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** findNavController */
    public static NavController t(Fragment fragment) {
        return new NavController(NavHostFragment.findNavController(fragment));
    }
}
