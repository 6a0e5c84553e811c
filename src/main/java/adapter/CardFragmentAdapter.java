/*
 * Supplies ViewPager2 with one fragment per card, choosing the fragment class from the card's type
 * string and the argument style from kind. setCards replaces the list and calls
 * notifyDataSetChanged. ViewPager2 then uses getItemId and containsItem to match existing
 * fragments, and createFragment builds the missing ones, recording each built card id in cardIds.
 * In kind 0, setCards renumbers cards by position and bumps generation so no item id from an
 * earlier list matches the new one; other kinds key fragments directly by card id.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.card.ClozeFragment;
import app.ui.card.EssayFragment;
import app.ui.card.GlossaryFragment;
import app.ui.card.JudgementFragment;
import app.ui.card.MultipleChoiceFragment;
import app.ui.card.PictureFragment;
import app.ui.card.SingleChoiceFragment;
import app.ui.card.TextSpanFragment;

import app.ui.recite.EnglishCardFragment;
import app.ui.recite.EssayCardFragment;
import app.ui.recite.GlossaryCardFragment;
import app.ui.recite.KnowledgeCardFragment;
import app.ui.recite.PictureCardFragment;
import app.ui.recite.QuizFragment;
import app.ui.recite.ReciteFragment;
import app.ui.recite.ReciteFragment2;

import cn.rendanix.app.data.entity.Card;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class CardFragmentAdapter extends FragmentStateAdapter {

	/**
	 * Pages in order: ViewPager2 position i shows cards.get(i).
	 */
	public final ArrayList<Card> cards = new ArrayList<>();

	/**
	 * Ids of cards whose fragment createFragment has built; entries are added there and setCards
	 * does not clear them, so in kind 0 the generation check is what rejects ids from older lists.
	 */
	public final HashSet<Long> cardIds = new HashSet<>();

	/**
	 * Card and fragment from the most recent createFragment call; each call overwrites both.
	 */
	public Card card;

	public Fragment currentFragment;

	/**
	 * 0 selects position-based item ids and whole-card arguments; any other value keeps card ids
	 * as item ids and passes only the id.
	 */
	public final int kind;

	/**
	 * Counts setCards calls in kind 0 and forms the upper 32 bits of every item id.
	 */
	private int generation;

	public CardFragmentAdapter(FragmentActivity activity, int kind) {
		super(activity);
		this.kind = kind;
	}

	@Override
	public final int getItemCount() {
		// Every kind returns the card count.
		switch (kind) {
			case 0:
				return cards.size();
			default:
				return cards.size();
		}

	}

	/**
	 * Card ids are int and widen to long here. In kind 0 they equal list positions after setCards,
	 * and the upper half of the item id counts setCards calls so each new list gets new item ids.
	 */
	@Override
	public final long getItemId(int position) {
		switch (kind) {
			case 0:
				// With generation 2 and card id 5 this gives (2 << 32) | 5 = 8589934597; the mask
				// stops a negative id from filling the upper half with sign bits.
				return ((long) generation << 32) | (cards.get(position).getId() & 0xffffffffL);
			default:
				return cards.get(position).getId();

		}
	}

	@Override
	public final boolean containsItem(long id) {
		switch (kind) {
			case 0:
				// Reverses getItemId: the upper half must equal the current generation and the
				// lower half must be a built card id. After setCards bumps generation, every older
				// id fails, and ViewPager2 discards those fragments. Only the low 32 bits of
				// generation are stored and compared, so this still matches after generation
				// overflows.
				return (int) (id >>> 32) == generation && cardIds.contains(id & 0xffffffffL);
			default:
				return cardIds.contains(id);
		}
	}

	@Override
	public final Fragment createFragment(int position) {
		switch (kind) {
			// fragments receive only the card id
			default: {
				// The id is recorded before the fragment is built so containsItem accepts the id
				// getItemId reports for this position.
				card = cards.get(position);
				cardIds.add((long) card.getId());

				switch (card.getType()) {
					case "\u5355\u9009\u9898":
						currentFragment = new QuizFragment();
						var bundle = new Bundle();
						// Only the int id goes into the arguments, under CARD_ID.
						bundle.putInt("CARD_ID", card.getId());
						currentFragment.setArguments(bundle);
						break;
					case "\u591a\u9009\u9898":
						currentFragment = new ReciteFragment2();
						var bundle2 = new Bundle();
						bundle2.putInt("CARD_ID", card.getId());
						currentFragment.setArguments(bundle2);
						break;
					case "\u5224\u65ad\u9898":
						currentFragment = new ReciteFragment();
						var bundle3 = new Bundle();
						bundle3.putInt("CARD_ID", card.getId());
						currentFragment.setArguments(bundle3);
						break;
					case "\u77e5\u8bc6\u70b9":
						currentFragment = new KnowledgeCardFragment();
						var bundle4 = new Bundle();
						bundle4.putInt("CARD_ID", card.getId());
						currentFragment.setArguments(bundle4);
						break;
					case "\u82f1\u6587":
						currentFragment = new EnglishCardFragment();
						var bundle5 = new Bundle();
						bundle5.putInt("CARD_ID", card.getId());
						currentFragment.setArguments(bundle5);
						break;
					case "\u56fe\u96c6":
						currentFragment = new PictureCardFragment();
						var bundle6 = new Bundle();
						bundle6.putInt("CARD_ID", card.getId());
						currentFragment.setArguments(bundle6);
						break;
					case "\u95ee\u7b54\u9898":
						currentFragment = new EssayCardFragment();
						var bundle7 = new Bundle();
						bundle7.putInt("CARD_ID", card.getId());
						currentFragment.setArguments(bundle7);
						break;
					case "\u540d\u8bcd\u89e3\u91ca":
						currentFragment = new GlossaryCardFragment();
						var bundle8 = new Bundle();
						bundle8.putInt("CARD_ID", card.getId());
						currentFragment.setArguments(bundle8);
						break;
				}

				break;
			}
			// fragments receive the whole card
			case 0: {
				card = cards.get(position);
				cardIds.add((long) card.getId());

				switch (card.getType()) {
					case "\u5355\u9009\u9898":
						currentFragment = new SingleChoiceFragment();
						var bundle = new Bundle();
						// The whole card goes into the arguments under CARD, which compiles only
						// because Card is Serializable.
						bundle.putSerializable("CARD", card);
						currentFragment.setArguments(bundle);
						break;
					case "\u591a\u9009\u9898":
						currentFragment = new MultipleChoiceFragment();
						var bundle2 = new Bundle();
						bundle2.putSerializable("CARD", card);
						currentFragment.setArguments(bundle2);
						break;
					case "\u5224\u65ad\u9898":
						currentFragment = new JudgementFragment();
						var bundle3 = new Bundle();
						bundle3.putSerializable("CARD", card);
						currentFragment.setArguments(bundle3);
						break;
					case "\u77e5\u8bc6\u70b9":
						currentFragment = new ClozeFragment();
						var bundle4 = new Bundle();
						bundle4.putSerializable("CARD", card);
						currentFragment.setArguments(bundle4);
						break;
					case "\u82f1\u6587":
						currentFragment = new TextSpanFragment();
						var bundle5 = new Bundle();
						bundle5.putSerializable("CARD", card);
						currentFragment.setArguments(bundle5);
						break;
					case "\u56fe\u96c6":
						currentFragment = new PictureFragment();
						var bundle6 = new Bundle();
						bundle6.putSerializable("CARD", card);
						currentFragment.setArguments(bundle6);
						break;
					case "\u95ee\u7b54\u9898":
						currentFragment = new EssayFragment();
						var bundle7 = new Bundle();
						bundle7.putSerializable("CARD", card);
						currentFragment.setArguments(bundle7);
						break;
					case "\u540d\u8bcd\u89e3\u91ca":
						currentFragment = new GlossaryFragment();
						var bundle8 = new Bundle();
						bundle8.putSerializable("CARD", card);
						currentFragment.setArguments(bundle8);
						break;
				}

				break;
			}
		}

		// The field is returned, so a caller reading currentFragment afterwards sees the same
		// instance.
		return currentFragment;
	}

	public final void setCards(List<Card> list) {
		switch (kind) {
			case 0: {
				// cards are renumbered by their position in the list
				int index = 0;
				// The caller's Card objects are rewritten in place: a list of three gets ids 0, 1
				// and 2, so getItemId's lower half equals the position.
				for (Card x : list) {
					x.setId(index);
					index++;
				}
				cards.clear();
				cards.addAll(list);
				// Bumped after the list is replaced so ids from the previous list no longer match,
				// even at equal positions.
				generation++;

				// In kind 0 every item id changes here, so ViewPager2 rebuilds every page
				// fragment.
				notifyDataSetChanged();
				break;
			}

			// Card ids are kept as given, so they must be unique within the list for ViewPager2 to
			// tell pages apart.
			default: {
				cards.clear();
				cards.addAll(list);

				notifyDataSetChanged();
				break;
			}
		}
	}

}
