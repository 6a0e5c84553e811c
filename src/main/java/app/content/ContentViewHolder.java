/*
 * Looks up a card-list row's views once, when the holder is built, so binding code reads these
 * fields instead of searching the row every time.
 */
package app.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseViewHolder;

import cn.rendanix.app.R;

/** Row of a card list (item_content): type icon, title, position, familiarity badge, menu. */
public final class ContentViewHolder extends BaseViewHolder {
    public final View itemView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView positionView;
    public final TextView familiarityView;
    public final ImageView moreIcon;
    public final ImageView checkIcon;

    public ContentViewHolder(View view) {
        super(view);
        // The row view is also kept in a field of this class.
        this.itemView = view;
        this.iconView = view.findViewById(R.id.iv_type);
        this.titleView = view.findViewById(R.id.tv_title);
        this.positionView = view.findViewById(R.id.tv_position);
        this.familiarityView = view.findViewById(R.id.tv_familiarity);
        this.moreIcon = view.findViewById(R.id.iv_more);
        // findViewById returns null for an id the layout lacks, and the field then stays null.
        this.checkIcon = view.findViewById(R.id.iv_check);
    }
}
