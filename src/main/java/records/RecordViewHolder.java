/*
 * Holds one study-record row's eight text views, found once when the holder is made so that
 * binding a recycled row only sets their text. Through the base holder, the row's view is also
 * reachable as root.
 */
package records;

import android.view.View;
import android.widget.TextView;

import cn.rendanix.app.R;

import recycler.BaseViewHolder;

/** Row of the study records (item_record): the day, its answer counts and the time studied. */
public final class RecordViewHolder extends BaseViewHolder {
    public final TextView dateText;
    public final TextView studyText;
    public final TextView simpleText;
    public final TextView generalText;
    public final TextView difficultText;
    public final TextView againText;
    public final TextView countText;
    public final TextView durationText;

    public RecordViewHolder(View view) {
        super(view);
        // findViewById yields null for an id the inflated row lacks, so the row layout must define
        // each of these ids.
        this.dateText = view.findViewById(R.id.tv_date);
        this.studyText = view.findViewById(R.id.tv_study);
        this.simpleText = view.findViewById(R.id.tv_simple);
        this.generalText = view.findViewById(R.id.tv_general);
        this.difficultText = view.findViewById(R.id.tv_difficult);
        this.againText = view.findViewById(R.id.tv_again);
        this.countText = view.findViewById(R.id.tv_count);
        this.durationText = view.findViewById(R.id.tv_duration);
    }
}
