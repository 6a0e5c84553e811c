package vm;

import androidx.lifecycle.ViewModelStoreOwner;

/** androidx.lifecycle.ViewModelProvider under a stand-in name (d is get). */
public class ViewModelLocator extends t9.q0_2 {

    public ViewModelLocator(ViewModelStoreOwner owner) {
        super(owner);
    }
}
