package app.lifecycle;

import androidx.lifecycle.ViewModelStoreOwner;

/** androidx.lifecycle.ViewModelProvider under a stand-in name (d is get). */
public class ViewModelResolver extends t9.q0_2 {

    public ViewModelResolver(ViewModelStoreOwner owner) {
        super(owner);
    }
}
