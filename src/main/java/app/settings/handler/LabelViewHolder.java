/*
 * Holds one list row's label TextView, found once in the constructor so binding code can set its
 * text without another lookup.
 */
package app.settings.handler;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.datepicker.d_2;
import j1.m1_2;

public final class LabelViewHolder extends m1_2 {
    public final TextView labelView;
    public final View view;

    public LabelViewHolder(View view) {
        super(view);
        this.view = view;
        View labelFound = view.findViewById(2131297327);
        d_2.n(labelFound, "itemView.findViewById(R.id.tv_label)");
        this.labelView = (TextView) labelFound;
    }
}
