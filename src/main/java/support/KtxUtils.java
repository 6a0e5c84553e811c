/*
 * Static entry points that pass a view model or a fragment straight to app.support.q_2, so Java
 * callers get a coroutine scope and a navigation controller from one class.
 */
package support;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

import navigation.NavController;

/** The ktx extensions viewModelScope and findNavController under a stand-in name. */
public final class KtxUtils {

    private KtxUtils() {
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return app.support.q_2.H(viewModel);
    }

    public static NavController findNavController(Fragment fragment) {
        return app.support.q_2.t(fragment);
    }
}
