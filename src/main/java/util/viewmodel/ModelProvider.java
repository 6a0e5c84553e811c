package util.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

/** androidx.lifecycle.ViewModelProvider under a stand-in name (d is get). */
public class ModelProvider extends t9.q0_2 {

    public ModelProvider(ViewModelStoreOwner owner) {
        super(owner);
    }
}
