package settings;

import android.view.View;
import android.widget.TextView;

import cn.rendanix.app.R;

import recycler.BaseViewHolder;

/** Row of the theme list (item_theme): the theme's label, tinted with its colour. */
public final class ThemeViewHolder extends BaseViewHolder {
    public final TextView nameText;

    public ThemeViewHolder(View view) {
        super(view);
        this.nameText = view.findViewById(R.id.tv_name);
    }
}
