package browser;

import android.view.View;

import cn.rendanix.app.ui.common.fragment.DailyAttendanceFragment;

/**
 * Both kinds share the check-in card (shareCard, which the shrunk build named T), so kind has no effect.
 */
public final class AttendanceClickListener implements View.OnClickListener {
    public final DailyAttendanceFragment fragment;
    public final int kind;

    public AttendanceClickListener(DailyAttendanceFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DailyAttendanceFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                fragment.shareCard();
                break;
            }
            default: {
                fragment.shareCard();
            }
        }
    }
}
