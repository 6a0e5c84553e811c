/*
 * Supplies a fragment whose view is inflated from a fixed resource and gets no further setup once
 * created.
 */
package cn.rendanix.app.view.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class RegisterFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false leaves attaching to the fragment framework, so the container here only
        // supplies layout parameters.
        return layoutInflater.inflate(2131492963, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }
}
