/*
 * Routes one refresh() call to the updateCheckCount of one of five fragment types, chosen by the
 * kind fixed at construction: 0 is BrowseFragment2, 1 is BookBrowseFragment2, 2 is ManageFragment,
 * 3 is ContentPickerFragment, and any other value is CleanResultFragment.
 */
package app.book;

import app.clean.ui.CleanResultFragment;
import app.ui.base.BaseFragment;
import app.ui.select.SelectionListener;
import quiz.ContentPickerFragment;

public final class RefreshCallback implements SelectionListener {
    public final int kind;
    /**
     * Held as a BaseFragment and cast in refresh, so it must be an instance of the class that kind
     * selects; a mismatch throws ClassCastException on the first refresh.
     */
    public final BaseFragment target;

    public RefreshCallback(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override
    public final void refresh() {
        switch (this.kind) {
            case 0: {
                BrowseFragment2 browseFragment2 = (BrowseFragment2) this.target;
                int defaultMode = BrowseFragment2.DEFAULT_MODE;
                browseFragment2.updateCheckCount();
                return;
            }
            case 1: {
                BookBrowseFragment2 bookBrowseFragment2 = (BookBrowseFragment2) this.target;
                int defaultMode = BookBrowseFragment2.DEFAULT_MODE;
                bookBrowseFragment2.updateCheckCount();
                return;
            }
            case 2:
                ManageFragment.updateCheckCount((ManageFragment) this.target);
                return;
            case 3:
                ContentPickerFragment.updateCheckCount((ContentPickerFragment) this.target);
                return;
            // Any kind outside 0 to 3, such as 5 or -1, lands here.
            default:
                CleanResultFragment.updateCheckCount((CleanResultFragment) this.target);
                return;
        }
    }
}
