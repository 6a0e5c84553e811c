/*
 * Keeps each pager screen's stored position and its one-based "current/total" label in step as
 * pages are selected. The kind in a picks which screen b is cast to, and a value matching no case
 * is treated as a node browser.
 */
package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.ImagePagerFragment;
import cn.rendanix.app.ui.book.exercise.ExerciseMainFragment;
import cn.rendanix.app.ui.book.main.BookBrowseFragment;
import cn.rendanix.app.ui.node.NodeBrowseFragment;

/**
 * Own code that the shrinker merged: the pagers' page-change callbacks, picked by kind. Each keeps
 * its screen's current position and its "current/total" indicator in step with the pager.
 */
public final class b_2 extends ViewPager2.OnPageChangeCallback {

    public final int a;
    public final Object b;

    public b_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.a) {
            case 2: {
                ExerciseMainFragment fragment = (ExerciseMainFragment) this.b;
                fragment.position = position;
                // position is zero-based and the int addition runs before concatenation, so page 0
                // of 12 shows "1/12".
                fragment.tvIndicator.setText(position + 1 + "/" + fragment.cardCount);
                return;
            }
            case 3: {
                BookBrowseFragment fragment = (BookBrowseFragment) this.b;
                fragment.position = position;
                fragment.tvIndicator.setText(position + 1 + "/" + fragment.count);
                // Only the book screen takes an extra step per page change, after its position is
                // stored.
                BookBrowseFragment.updateMemoryIcon(fragment);
                return;
            }
            case 4: {
                cn.rendanix.app.ui.card.main.BrowseFragment fragment = (cn.rendanix.app.ui.card.main.BrowseFragment) this.b;
                fragment.position = position;
                fragment.tvIndicator.setText(position + 1 + "/" + fragment.count);
                return;
            }
            case 5: {
                ImagePagerFragment fragment = (ImagePagerFragment) this.b;
                fragment.position = position;
                // The total is the number of image URLs, read again at each selection.
                fragment.indicatorText.setText(position + 1 + "/" + fragment.urls.size());
                return;
            }
            case 6: {
                cn.rendanix.app.ui.main.main.BrowseFragment fragment = (cn.rendanix.app.ui.main.main.BrowseFragment) this.b;
                fragment.currentPage = position;
                // The total is the adapter's item count at the moment of selection.
                fragment.indicatorText.setText(position + 1 + "/" + fragment.pagerAdapter.getItemCount());
                return;
            }
            // Any other kind lands here: the position is kept in the view model, and the total
            // shown is restoredPage.
            default: {
                NodeBrowseFragment fragment = (NodeBrowseFragment) this.b;
                fragment.viewModel.currentPage = position;
                fragment.tvIndicator.setText(position + 1 + "/" + fragment.restoredPage);
            }
        }
    }
}
