/*
 * Shows a permission screen whose allow and next buttons both use GrantClickListener, told apart
 * by the codes 0 and 1. A launcher taking a String[] input is registered when the fragment is
 * constructed, and its result goes to a ViewModelObserver that also holds this fragment. The views
 * and flag are public fields, so those helper objects can reach them through the fragment
 * reference.
 */
package cn.rendanix.app.view.launch;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import callbacks.ViewModelObserver;

import cn.rendanix.app.R;

import launcher.GrantClickListener;

public final class GrantFragment extends Fragment {

    public ImageView ivStorage;
    public Button btAllow;
    public Button btNext;
    /**
     * Starts true on every new instance, and nothing in this class changes it.
     */
    public boolean allowPending = true;
    public static final int defaultCode = 0;

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created; calling it later, such as from a click handler, throws.
     */
    @SuppressLint("ResourceType")
    public ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new c.g_2(), new ViewModelObserver(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492976, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fields are assigned before the listeners are attached, so they are already set when
        // the first click arrives.
        btAllow = (Button) view.findViewById(R.id.bt_allow);
        btNext = (Button) view.findViewById(R.id.bt_next);
        ivStorage = (ImageView) view.findViewById(R.id.iv_storage);
        ImageView ivMedia = (ImageView) view.findViewById(R.id.iv_media);

        // The integer selects the action inside the shared listener type: 0 for this allow button
        // and 1 for the next button below.
        btAllow.setOnClickListener(new GrantClickListener(this, 0));

        btNext.setOnClickListener(new GrantClickListener(this, 1));

    }


}
