/*
 * Holds the views of one cycle row, the node label and the EditNumber minutes field, both looked
 * up once from the item view in the constructor.
 */
package app.settings.handler;

import android.view.View;
import android.widget.TextView;

import cn.rendanix.app.widget.EditNumber;

import com.google.android.material.datepicker.d_2;
import j1.m1_2;

public final class CycleTimeViewHolder extends m1_2 {
    public final EditNumber editNumber;
    public final View itemView;
    public final TextView nodeIdView;
    /** The minutes watcher of the row's current bind. */
    public CycleMinuteTextWatcher watcher;

    /**
     * The casts assume the inflated layout has these ids with these view types, so a mismatched
     * layout fails here rather than at bind time.
     */
    public CycleTimeViewHolder(View view) {
        super(view);
        this.itemView = view;
        View nodeView = view.findViewById(2131297345);
        d_2.n(nodeView, "itemView.findViewById(R.id.tv_node_id)");
        this.nodeIdView = (TextView) nodeView;
        View numberView = view.findViewById(2131296544);
        d_2.n(numberView, "itemView.findViewById(R.id.editNumber)");
        this.editNumber = (EditNumber) numberView;
    }
}
