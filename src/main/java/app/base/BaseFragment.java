package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.p_2;

/**
 * p_2 with the readable forms some screens use: onCreateView and onViewCreated without the saved
 * state, and setTheme for the dialog's style.
 */
public class BaseFragment extends p_2 {

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.y(inflater, container);
    }

    @Override
    public void I(View view) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    public void setTheme(int theme) {
        X(theme);
    }
}
