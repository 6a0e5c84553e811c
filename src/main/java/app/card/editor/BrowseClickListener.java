/*
 * Handles BrowseFragment clicks by action. 1 calls m on the nav controller, 2 calls
 * showBrowseList, and 0 along with every other value shows a toast saying the feature is
 * unavailable in preview mode.
 */
package app.card.editor;

import android.view.View;
import android.widget.Toast;

import cn.rendanix.app.ui.card.main.BrowseFragment;

import com.google.android.material.datepicker.d_2;

import app.support.AppHelpersKt;

public final class BrowseClickListener implements View.OnClickListener {
    public final int action;
    public final BrowseFragment fragment;

    public BrowseClickListener(BrowseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and default do the same thing, so any unmapped action value behaves like 0.
        switch (this.action) {
            case 0:
                int noValue = BrowseFragment.NO_VALUE;
                BrowseFragment fragment = this.fragment;
                d_2.o(fragment, "this$0");
                // fragment.k() supplies the toast's context.
                Toast.makeText(fragment.k(), "预览模式，不支持此功能！", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                int noValue2 = BrowseFragment.NO_VALUE;
                BrowseFragment fragment2 = this.fragment;
                d_2.o(fragment2, "this$0");
                AppHelpersKt.findNavController(fragment2).m();
                return;
            case 2:
                int noValue3 = BrowseFragment.NO_VALUE;
                BrowseFragment fragment3 = this.fragment;
                d_2.o(fragment3, "this$0");
                fragment3.showBrowseList();
                return;
            default:
                int noValue4 = BrowseFragment.NO_VALUE;
                BrowseFragment fragment4 = this.fragment;
                d_2.o(fragment4, "this$0");
                Toast.makeText(fragment4.k(), "预览模式，不支持此功能！", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
