package t9;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** ViewModelProvider under its shrunk name: d(class) is get(class). */
public class q0_2 extends ViewModelProvider {

    public q0_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T d(Class<T> modelClass) {
        return get(modelClass);
    }
}
