package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.p_2;

/**
 * A long-press menu of rows (label, action): the chosen action goes back under the result key
 * "ACTION" as the string "ACTION", and the menu closes.
 */
public abstract class ActionMenuDialog extends p_2 {

    /** The rows, each {label, action}. */
    protected abstract String[][] items();

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        LinearLayout menu = new LinearLayout(inflater.getContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        for (String[] item : items()) {
            TextView row = new TextView(inflater.getContext());
            row.setText(item[0]);
            row.setPadding(48, 32, 48, 32);
            row.setOnClickListener(v -> {
                Bundle result = new Bundle();
                result.putString("ACTION", item[1]);
                m().a0(result, "ACTION");
                T();
            });
            menu.addView(row);
        }
        return menu;
    }
}
