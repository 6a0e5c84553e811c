package viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

/** androidx.lifecycle.ViewModelProvider under a stand-in name (d is get). */
public class ViewModelGetter extends t9.q0_2 {

    public ViewModelGetter(ViewModelStoreOwner owner) {
        super(owner);
    }
}
