/*
 * View holder that looks up every view of a wrong-answer row once, in its constructor, and keeps
 * them in public final fields, so binding code reads them directly instead of calling findViewById
 * on each bind. rootView is the row passed in. Each other field is the child with the matching
 * R.id, and is null when the layout has no such id.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseViewHolder;

import cn.rendanix.app.R;

/** Row of the wrong-answer list (item_card_wrong): a card with its answer counters. */
public final class WrongCardItemHolder extends BaseViewHolder {
    public final View rootView;
    public final ImageView checkView;
    public final ImageView moreView;
    public final TextView positionView;
    public final TextView typeView;
    public final TextView titleView;
    public final TextView incorrectView;
    public final TextView correctView;
    public final TextView accuracyView;
    public final TextView familiarityView;

    public WrongCardItemHolder(View view) {
        super(view);
        this.rootView = view;
        this.checkView = view.findViewById(R.id.iv_check);
        this.moreView = view.findViewById(R.id.iv_more);
        this.positionView = view.findViewById(R.id.tv_position);
        this.typeView = view.findViewById(R.id.tv_type);
        this.titleView = view.findViewById(R.id.tv_title);
        this.incorrectView = view.findViewById(R.id.tv_incorrect);
        this.correctView = view.findViewById(R.id.tv_correct);
        this.accuracyView = view.findViewById(R.id.tv_accuracy);
        this.familiarityView = view.findViewById(R.id.tv_familiarity);
    }
}
