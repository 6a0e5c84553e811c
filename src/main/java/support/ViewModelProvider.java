package support;

import androidx.lifecycle.ViewModelStoreOwner;

/** androidx.lifecycle.ViewModelProvider under a stand-in name (d is get). */
public class ViewModelProvider extends t9.q0_2 {

    public ViewModelProvider(ViewModelStoreOwner owner) {
        super(owner);
    }
}
