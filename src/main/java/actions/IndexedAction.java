package actions;

import java.util.List;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.main.main.BrowseFragment;

import kotlin.Unit;
import h8.l_2;

/**
 * Value callbacks told apart by kind. Kind 12: the cards of the global browse screen arrived;
 * they go to its pager, which stays on the page being read, and the indicator shows
 * "page/total". Every other kind is app.dictionary.ResultCallback's.
 */
public final class IndexedAction implements l_2 {
    public final int kind;
    public final Object target;

    public IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object i(Object value) {
        if (this.kind != 12) {
            // The other kinds are the screen callbacks of app.dictionary.ResultCallback (9: the dictionary import).
            return new app.dictionary.ResultCallback(this.kind, (androidx.fragment.app.Fragment) this.target).i(value);
        }
        if (this.kind == 12) {
            BrowseFragment fragment = (BrowseFragment) this.target;
            List<Card> cards = (List<Card>) value;
            fragment.pagerAdapter.setCards(cards);
            if (fragment.currentPage >= cards.size()) {
                fragment.currentPage = Math.max(0, cards.size() - 1);
            }
            fragment.pager.setCurrentItem(fragment.currentPage, false);
            fragment.indicatorText.setText(cards.isEmpty() ? "0/0" : (fragment.currentPage + 1) + "/" + cards.size());
            if (!cards.isEmpty()) {
                BrowseFragment.updateMemoryTint(fragment);
            }
        }
        return Unit.INSTANCE;
    }
}
