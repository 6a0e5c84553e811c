/*
 * Dispatches clicks on the clean-result screen according to a fixed action code: cycling the
 * keyword pattern mode, toggling multi-select, selecting all or a range, and two batch operations
 * on the selected cards. Each branch reads the fragment's public fields and the CardAdapter's
 * state. The batch branches take the adapter's current selection and hand work built from it to
 * d_2.M with the CleanResultViewModel's scope; one passes the cards themselves and the other
 * passes only their ids. A branch halts rather than proceed when a field it needs is still null.
 */
package app.clean.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.cards.CardAdapter;
import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Card;

import collections.CollectionsKt;

import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;
import java.util.List;

public final class CardActionListener implements View.OnClickListener {
	/**
	 * Codes 0 to 4 pick specific branches; any other value runs the id-collecting branch.
	 */
	public final int action;
	public final CleanResultFragment fragment;

	public CardActionListener(CleanResultFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int action = this.action;
		CleanResultFragment fragment = this.fragment;
		switch (action) {
			case 0: {
				int defaultMode = CleanResultFragment.DEFAULT_MODE;
				d_2.o(fragment, "this$0");
				// selectedCount cycles 0, 1, 2, 0: each click increments it, and a value above 2
				// wraps back to 0, so 2 becomes 3 and then 0.
				if (++fragment.selectedCount > 2) {
					fragment.selectedCount = 0;
				}

				// Each mode sets its own pattern icon on ivPattern and its own hint text on
				// etKeyword, and both views must be present.
				int mode = fragment.selectedCount;
				TextView etKeyword;
				String hint;
				if (mode != 0) {
					if (mode != 1) {
						if (mode != 2) {
							return;
						}

						ImageView ivPattern = fragment.ivPattern;
						if (ivPattern == null) {
							d_2.f0("ivPattern");
							throw null;
						}

						ivPattern.setImageResource(2131231036);
						etKeyword = fragment.etKeyword;
						if (etKeyword == null) {
							d_2.f0("etKeyword");
							throw null;
						}

						hint = "\u8df3\u8f6c";
					} else {
						ImageView ivPattern = fragment.ivPattern;
						if (ivPattern == null) {
							d_2.f0("ivPattern");
							throw null;
						}

						ivPattern.setImageResource(2131230955);
						etKeyword = fragment.etKeyword;
						if (etKeyword == null) {
							d_2.f0("etKeyword");
							throw null;
						}

						hint = "\u8fc7\u6ee4";
					}
				} else {
					ImageView ivPattern = fragment.ivPattern;
					if (ivPattern == null) {
						d_2.f0("ivPattern");
						throw null;
					}

					ivPattern.setImageResource(2131230979);
					etKeyword = fragment.etKeyword;
					if (etKeyword == null) {
						d_2.f0("etKeyword");
						throw null;
					}

					hint = "\u5b9a\u4f4d";
				}

				etKeyword.setHint(hint);
				return;
			}
			case 1: {
				int defaultMode = CleanResultFragment.DEFAULT_MODE;
				d_2.o(fragment, "this$0");
				CardAdapter adapter = fragment.adapter;
				if (adapter == null) {
					d_2.f0("adapter");
					throw null;
				}

				// The toggle happens first, so the isSelectionMode check below sees the new state.
				adapter.toggleSelectionMode();
				CardAdapter currentAdapter = fragment.adapter;
				if (currentAdapter == null) {
					d_2.f0("adapter");
					throw null;
				}

				// Entering selection mode shows the action and select bars and hides the default
				// bar; leaving it does the reverse, so this handler never shows both sets
				// together.
				if (currentAdapter.isSelectionMode()) {
					View actionBar = fragment.actionBar;
					if (actionBar == null) {
						d_2.f0("actionbar");
						throw null;
					}

					actionBar.setVisibility(View.VISIBLE);
					View selectBar = fragment.selectBar;
					if (selectBar == null) {
						d_2.f0("selectbar");
						throw null;
					}

					selectBar.setVisibility(View.VISIBLE);
					View defaultBar = fragment.defaultBar;
					if (defaultBar == null) {
						d_2.f0("defaultbar");
						throw null;
					}

					defaultBar.setVisibility(View.GONE);
				} else {
					View actionBar = fragment.actionBar;
					if (actionBar == null) {
						d_2.f0("actionbar");
						throw null;
					}

					actionBar.setVisibility(View.GONE);
					View selectBar = fragment.selectBar;
					if (selectBar == null) {
						d_2.f0("selectbar");
						throw null;
					}

					selectBar.setVisibility(View.GONE);
					View defaultBar = fragment.defaultBar;
					if (defaultBar == null) {
						d_2.f0("defaultbar");
						throw null;
					}

					defaultBar.setVisibility(View.VISIBLE);
				}
				return;
			}
			case 2: {
				int defaultMode = CleanResultFragment.DEFAULT_MODE;
				d_2.o(fragment, "this$0");
				CardAdapter adapter = fragment.adapter;
				if (adapter == null) {
					d_2.f0("adapter");
					throw null;
				}

				adapter.selectAll();
				return;
			}
			case 3: {
				int defaultMode = CleanResultFragment.DEFAULT_MODE;
				d_2.o(fragment, "this$0");
				CardAdapter adapter = fragment.adapter;
				if (adapter == null) {
					d_2.f0("adapter");
					throw null;
				}

				adapter.selectRange();
				return;
			}
			case 4: {
				int defaultMode = CleanResultFragment.DEFAULT_MODE;
				d_2.o(fragment, "this$0");
				Toast.makeText(fragment.getContext(), "\u5220\u9664", Toast.LENGTH_SHORT).show();
				CleanResultViewModel viewModel = fragment.viewModel;
				if (viewModel == null) {
					d_2.f0("viewModel");
					throw null;
				}

				CardAdapter adapter = fragment.adapter;
				if (adapter == null) {
					d_2.f0("adapter");
					throw null;
				}

				// The selection is read at click time, so cards selected after this click are not
				// included.
				List selectedCards = adapter.getSelectedCards();
				d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new CardStatusResetter(selectedCards, null), 3);
				return;
			}
			default: {
				int defaultMode = CleanResultFragment.DEFAULT_MODE;
				d_2.o(fragment, "this$0");
				Toast.makeText(fragment.getContext(), "\u8bb0\u5fc6", Toast.LENGTH_SHORT).show();
				CardAdapter adapter = fragment.adapter;
				if (adapter == null) {
					d_2.f0("adapter");
					throw null;
				}

				List selectedCards = adapter.getSelectedCards();
				// The id list is presized from the selection, using CollectionsKt.sizeOrDefault.
				ArrayList ids = new ArrayList(CollectionsKt.sizeOrDefault(selectedCards));

				// The cast requires getSelectedCards to return an ArrayList; any other List type
				// throws ClassCastException here.
				for (Card card : (ArrayList<Card>) selectedCards) {
					ids.add(Integer.valueOf(card.getId()));
				}

				CleanResultViewModel viewModel = fragment.viewModel;
				if (viewModel == null) {
					d_2.f0("viewModel");
					throw null;
				}

				// Only the card ids, boxed as Integers, go to ListGroupSaver, whereas the delete
				// branch passes the Card list itself.
				d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new ListGroupSaver(ids, null), 3);
				return;
			}
		}
	}
}
