package app.score;

import android.view.View;
import android.widget.TextView;

import cn.rendanix.app.R;

import recycler.BaseViewHolder;

/**
 * One score row: the row itself, the event, its time and its state.
 */
public final class ScoreViewHolder extends BaseViewHolder {
    public final View root;
    public final TextView eventView;
    public final TextView timeView;
    public final TextView stateView;

    public ScoreViewHolder(View view) {
        super(view);
        this.root = view;
        this.eventView = view.findViewById(R.id.tv_event);
        this.timeView = view.findViewById(R.id.tv_time);
        this.stateView = view.findViewById(R.id.tv_state);
    }
}
