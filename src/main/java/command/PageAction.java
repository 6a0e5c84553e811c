package command;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import accessibility.ViewCommand;
import pager.ViewPagerAccessibilityHelper;

/**
 * The pager's next-page accessibility action (kind 14): moves forward one page with smooth
 * scrolling while the user may scroll; always reports handled.
 */
public final class PageAction implements ViewCommand {
    public final int kind;
    public final ViewPagerAccessibilityHelper helper;

    public PageAction(int kind, ViewPagerAccessibilityHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final boolean perform(View view) {
        int next = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 target = helper.viewPager;
        if (target.isUserInputEnabled()) {
            target.setCurrentItem(next, true);
        }
        return true;
    }
}
