/*
 * Uses settings to add a memory cycle named Exam and gives it two time points. It then checks the
 * new cycle in CycleFragment's adapter and in the cycle_list string kept in AppGlobals.kv, with
 * the points stored in milliseconds. It also reopens the default cycle and checks a time-point
 * row's plus button after its field is cleared. Rows are scrolled into view before their holders
 * are looked up, since findViewHolderForAdapterPosition returns null for positions that are not
 * laid out.
 */
package cn.rendanix.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A VIP user adds a memory cycle, gives it time points of 30 and 60 minutes, then opens the default cycle. */
@RunWith(RobolectricTestRunner.class)
public class CycleTest {

    /**
     * Depth-first, parent before children: returns the first EditText in the tree, or null if
     * there is none.
     */
    private static EditText firstEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void addCycleAndTimePoint() throws Exception {
        MainActivity activity = Screens.start(true);
        Screens.go(activity, R.id.setting_fragment);
        activity.findViewById(R.id.memory_cycle).performClick();
        Screens.settle(activity, 500);
        CycleFragment cycles = (CycleFragment) Screens.shown(activity);
        // The count before adding is also the index the new cycle takes, as it is appended last.
        int before = cycles.adapter.getItemCount();

        cycles.toolbar.findViewById(R.id.iv_add).performClick();
        Screens.settle(activity, 500);
        // The new-cycle dialog is a child fragment tagged CycleNew; its name field is et_content.
        View dialog = cycles.getChildFragmentManager().findFragmentByTag("CycleNew").requireView();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("Exam");
        dialog.findViewById(R.id.tv_complete).performClick();
        Screens.settle(activity, 500);
        assertEquals(before + 1, cycles.adapter.getItemCount());
        // The cycle list is kept as text in which each name is quoted.
        assertTrue(AppGlobals.kv.getString("cycle_list", "").contains("\"Exam\""));

        RecyclerView list = activity.findViewById(R.id.rv_cycle);
        list.scrollToPosition(before);
        Screens.settle(activity, 300);
        list.findViewHolderForAdapterPosition(before).itemView.performClick();
        Screens.settle(activity, 500);
        assertEquals(CycleCustomFragment.class.getName(), Screens.screen(activity));
        View custom = Screens.shown(activity).requireView();
        assertEquals("Exam", ((TextView) custom.findViewById(R.id.tv_title)).getText().toString());
        // Each iv_add click appends one time-point row; the second row is scrolled to before its
        // field is filled.
        custom.findViewById(R.id.iv_add).performClick();
        Screens.settle(activity, 300);
        RecyclerView nodes = custom.findViewById(R.id.rv_node);
        firstEdit(nodes.getChildAt(0)).setText("30");
        custom.findViewById(R.id.iv_add).performClick();
        nodes.scrollToPosition(1);
        Screens.settle(activity, 300);
        firstEdit(nodes.findViewHolderForAdapterPosition(1).itemView).setText("60");
        custom.findViewById(R.id.tv_confirm).performClick();
        Screens.settle(activity, 500);
        assertEquals(CycleFragment.class.getName(), Screens.screen(activity));
        // 30 and 60 minutes are stored as milliseconds: 30 × 60,000 = 1,800,000 and 60 × 60,000 =
        // 3,600,000. The regex also requires that order.
        assertEquals(2, AppGlobals.getCycle(before).getData().size());
        assertTrue(AppGlobals.kv.getString("cycle_list", ""), AppGlobals.kv.getString("cycle_list", "").matches(".*1800000.*3600000.*"));

        // The default cycle opens with its nodes numbered from 0.
        list = activity.findViewById(R.id.rv_cycle);
        // The list is looked up again after returning, then scrolled back to the default cycle at
        // position 0.
        list.scrollToPosition(0);
        Screens.settle(activity, 300);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.settle(activity, 500);
        View ebbinghaus = Screens.shown(activity).requireView();
        assertEquals("艾宾浩斯", ((TextView) ebbinghaus.findViewById(R.id.tv_title)).getText().toString());
        // The first row's node number reads 0.
        assertEquals("0", ((TextView) ((RecyclerView) ebbinghaus.findViewById(R.id.rv_node)).getChildAt(0).findViewById(R.id.tv_node_id)).getText().toString());
    }

    /** A time point typed as 1 and then cleared gets 1 back from its plus button. */
    @Test
    public void plusAfterClearingATimePoint() throws Exception {
        MainActivity activity = Screens.start(true);
        Screens.go(activity, R.id.setting_fragment);
        activity.findViewById(R.id.memory_cycle).performClick();
        Screens.settle(activity, 500);
        RecyclerView list = activity.findViewById(R.id.rv_cycle);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.settle(activity, 500);
        // The first time-point row of the default cycle.
        View row = ((RecyclerView) Screens.shown(activity).requireView().findViewById(R.id.rv_node)).getChildAt(0);
        EditText minutes = firstEdit(row);
        minutes.setText("1");
        minutes.setText("");
        // After the field is cleared, plus counts from an empty value instead of the earlier 1, so
        // the result is 1, not 2.
        row.findViewById(R.id.iv_plus).performClick();
        assertEquals("1", minutes.getText().toString());
    }
}
