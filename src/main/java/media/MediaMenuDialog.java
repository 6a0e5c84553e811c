package media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.p_2;

/**
 * The long-press menu of a media item: the chosen action goes back under the result key "ACTION"
 * (ACTION_EDIT, ACTION_DETAIL or ACTION_DELETE), which the media list acts on for its row.
 */
public final class MediaMenuDialog extends p_2 {
    private static final String[][] ITEMS = {{"编辑", "ACTION_EDIT"}, {"详情", "ACTION_DETAIL"}, {"删除", "ACTION_DELETE"}};

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        LinearLayout menu = new LinearLayout(inflater.getContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        for (String[] item : ITEMS) {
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
