/*
 * Holds the views of one CardAdapter2 row in mode 0: type, title, check icon, wrong and right
 * counts, accuracy, position and familiarity. Each view is found once by id when the holder is
 * built, and the adapter's onBindViewHolder writes to them directly.
 */
package app.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

import cn.rendanix.app.R;

public final class WrongCardHolder extends BaseViewHolder {
    public final View rootView;
    public final TextView tvType;
    public final TextView tvTitle;
    /**
     * CardAdapter2 only shows or hides this icon according to its multi-select flag and never sets
     * an image on it.
     */
    public final ImageView ivCheck;
    public final TextView tvIncorrect;
    public final TextView tvCorrect;
    public final TextView tvAccuracy;
    public final TextView tvPosition;
    /**
     * Shown only for memory cards, with its background tinted by the colour for the card's
     * familiarity.
     */
    public final TextView tvFamiliarity;

    /**
     * All eight ids must resolve to the types they are cast to, an ImageView for iv_check and
     * TextViews for the rest, or construction throws ClassCastException.
     */
    public WrongCardHolder(View view) {
        super(view);
        this.rootView = view;
        View findViewById = view.findViewById(R.id.tv_type);
        com.google.android.material.datepicker.d_2.n(findViewById, "view.findViewById(R.id.tv_type)");
        this.tvType = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_title);
        com.google.android.material.datepicker.d_2.n(findViewById2, "view.findViewById(R.id.tv_title)");
        this.tvTitle = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.iv_check);
        com.google.android.material.datepicker.d_2.n(findViewById3, "view.findViewById(R.id.iv_check)");
        this.ivCheck = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_incorrect);
        com.google.android.material.datepicker.d_2.n(findViewById4, "view.findViewById(R.id.tv_incorrect)");
        this.tvIncorrect = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_correct);
        com.google.android.material.datepicker.d_2.n(findViewById5, "view.findViewById(R.id.tv_correct)");
        this.tvCorrect = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tv_accuracy);
        com.google.android.material.datepicker.d_2.n(findViewById6, "view.findViewById(R.id.tv_accuracy)");
        this.tvAccuracy = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.tv_position);
        com.google.android.material.datepicker.d_2.n(findViewById7, "view.findViewById(R.id.tv_position)");
        this.tvPosition = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.tv_familiarity);
        com.google.android.material.datepicker.d_2.n(findViewById8, "view.findViewById(R.id.tv_familiarity)");
        this.tvFamiliarity = (TextView) findViewById8;
    }
}
