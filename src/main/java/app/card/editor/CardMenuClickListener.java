/*
 * Handles popup menu item clicks for two host fragments. The kind passed at construction decides
 * the branch: 0 treats the owner as a CardViewFragment, and any other value treats it as a
 * MemoryMainFragment. The clicked item's id is compared against fixed ids. Most matches navigate
 * with a Bundle built from the fragment's current card. Others hand a job to the view model, open
 * a read-aloud dialog, or restore the last saved Memory from the key-value store. The owner must
 * be of the class matching kind or the cast fails, and onMenuItemClick returns false on every
 * path.
 */
package app.card.editor;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.memory.MemoryCardJob;
import app.memory.MemoryLoadJob;
import app.memory.MemoryMainViewModel;
import app.support.AppHelpersKt;
import app.support.KeyValueStore;
import app.ui.ReadAloudDialogFragment;
import app.work.NavHelper;
import cache.AppGlobals;
import json.GsonHelper;
import navigation.NavController;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.ui.card.main.CardViewFragment;
import cn.rendanix.app.ui.main.memory.MemoryMainFragment;

import com.google.android.material.datepicker.d_2;

public final class CardMenuClickListener implements PopupMenu.OnMenuItemClickListener {
	/**
	 * Picks the cast for owner: 0 means CardViewFragment, and every other value means
	 * MemoryMainFragment.
	 */
	public final int kind;
	public final View view;
	public final Fragment owner;

	/**
	 * Arguments come in the order view, owner fragment, then kind. FragmentObserver takes kind
	 * first instead.
	 */
	public CardMenuClickListener(View view, Fragment fragment, int i) {
		this.kind = i;
		this.view = view;
		this.owner = fragment;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		int i = this.kind;
		View view = this.view;
		Fragment owner = this.owner;
		switch (i) {
			case 0:
				CardViewFragment cardViewFragment = (CardViewFragment) owner;
				int cardViewDefault = CardViewFragment.defaultValue;
				d_2.o(view, "$view");
				d_2.o(cardViewFragment, "this$0");
					int itemId = item.getItemId();
					if (itemId == 2131296353) {
						NavController findNavController = NavHelper.findNavController(view);
						Bundle bundle = new Bundle();
						// The create request carries only EDIT_MODE set to NEW and no CARD. The
						// edit branch in the other case sends EDIT together with the card.
						bundle.putString("EDIT_MODE", "NEW");
						findNavController.navigate(2131296480, bundle);
					} else if (itemId == 2131296354) {
						NavController findNavController2 = NavHelper.findNavController(view);
						Bundle bundle2 = new Bundle();
						// The card is read from contentLiveData at click time, so the destination
						// gets whatever value the view model holds at that moment.
						bundle2.putSerializable("CARD", (Card) cardViewFragment.viewModel.contentLiveData.getValue());
						findNavController2.navigate(2131296970, bundle2);
					} else if (itemId == 2131296362) {
					NavHelper.findNavController(view).navigate(2131297104, (Bundle) null);
				}
				return false;
			default:
				MemoryMainFragment memoryMainFragment = (MemoryMainFragment) owner;
				int memoryMainDefault = MemoryMainFragment.emptyIndex;
				d_2.o(view, "$view");
				d_2.o(memoryMainFragment, "this$0");
				int itemId2 = item.getItemId();
				if (itemId2 == 2131296353) {
					NavController findNavController3 = NavHelper.findNavController(view);
					Bundle bundle3 = new Bundle();
					bundle3.putString("EDIT_MODE", "NEW");
					findNavController3.navigate(2131296480, bundle3);
				} else if (itemId2 == 2131296331) {
					// Edit navigates only when a card is loaded. With no card the click does
					// nothing.
					if (memoryMainFragment.card != null) {
						NavController findNavController4 = NavHelper.findNavController(view);
						Bundle bundle4 = new Bundle();
						bundle4.putString("EDIT_MODE", "EDIT");
						bundle4.putSerializable("CARD", memoryMainFragment.card);
						findNavController4.navigate(2131296480, bundle4);
					}
				} else if (itemId2 == 2131296326) {
					Card card = memoryMainFragment.card;
					// A null card just skips the action. A null viewModel is not tolerated: the
					// else branch ends in a throw.
					if (card != null) {
						MemoryMainViewModel memoryMainViewModel = memoryMainFragment.viewModel;
						if (memoryMainViewModel != null) {
							d_2.M(AppHelpersKt.getViewModelScope(memoryMainViewModel), null, 0, new MemoryCardJob(card, null), 3);
						} else {
							d_2.f0("viewModel");
							throw null;
						}
					}
				} else if (itemId2 == 2131296354) {
					NavController findNavController5 = NavHelper.findNavController(view);
					Bundle bundle5 = new Bundle();
					bundle5.putSerializable("CARD", memoryMainFragment.card);
					findNavController5.navigate(2131296970, bundle5);
				} else if (itemId2 == 2131296362) {
					NavHelper.findNavController(view).navigate(2131297104, (Bundle) null);
				} else if (itemId2 == 2131296355) {
					// This branch and the later ones that navigate find the controller from the
					// fragment rather than from the clicked view.
					NavController findNavController6 = AppHelpersKt.findNavController(memoryMainFragment);
					Bundle bundle7 = new Bundle();
					Card card4 = memoryMainFragment.card;
					if (card4 != null) {
						d_2.l(card4);
						// Only the numeric card id travels in this bundle, not the serialized
						// card.
						bundle7.putInt("CARD_ID", card4.getId());
						findNavController6.navigate(2131297197, bundle7);
					}
				} else if (itemId2 == 2131296363) {
					ReadAloudDialogFragment readAloudDialogFragment = new ReadAloudDialogFragment();
					Bundle bundle6 = new Bundle();
					Card card2 = memoryMainFragment.card;
					if (card2 != null) {
						d_2.l(card2);
						// The dialog receives the card's text under the TEXT key. A null card
						// opens no dialog.
						bundle6.putString("TEXT", card2.getText());
						readAloudDialogFragment.R(bundle6);
						readAloudDialogFragment.Z(memoryMainFragment.h(), "朗读");
					}
				} else if (itemId2 == 2131296360) {
					NavController findNavController7 = AppHelpersKt.findNavController(memoryMainFragment);
					Bundle bundle8 = new Bundle();
					bundle8.putSerializable("CARD", memoryMainFragment.card);
					findNavController7.navigate(2131297025, bundle8);
				} else if (itemId2 == 2131296356) {
					Card card3 = memoryMainFragment.card;
					if (card3 != null) {
						// The flag is cleared on the card object the fragment holds, before
						// toMemory builds the Memory. This makes the saved Memory carry false, and
						// the fragment's card stays changed afterwards.
						card3.setMemory(false);
						MemoryMainViewModel memoryMainViewModel2 = memoryMainFragment.viewModel;
						if (memoryMainViewModel2 != null) {
							memoryMainViewModel2.saveMemory(AppHelpersKt.toMemory(card3));
						} else {
							d_2.f0("viewModel");
							throw null;
						}
					}
				} else if (itemId2 == 2131296345) {
					KeyValueStore keyValueStore = AppGlobals.kv;
					if (keyValueStore != null) {
						// The last memory is kept as JSON under last_memory. If parsing yields
						// null, the whole branch does nothing.
						String lastMemoryJson = keyValueStore.getString("last_memory");
						Memory memory = (Memory) new GsonHelper().fromJson(Memory.class, lastMemoryJson);
						if (memory != null) {
							// The category switch and reload are skipped when d_2.d returns true
							// for the current and restored Memory. The interval labels below are
							// set in both cases.
							if (!d_2.d(memoryMainFragment.memory, memory)) {
								String type = memory.getType();
								int id = memory.getId();
								memoryMainFragment.showCategoryFragment(type, id);
								// Assigned after showCategoryFragment and before the load job, so
								// the next click compares against the restored Memory.
								memoryMainFragment.memory = memory;
								MemoryMainViewModel memoryMainViewModel3 = memoryMainFragment.viewModel;
								if (memoryMainViewModel3 != null) {
									d_2.M(AppHelpersKt.getViewModelScope(memoryMainViewModel3), null, 0, new MemoryLoadJob(id, memoryMainViewModel3, null), 3);
								} else {
									d_2.f0("viewModel");
									throw null;
								}
							}
							TextView tvAgain = memoryMainFragment.tvAgain;
							if (tvAgain != null) {
								// The four labels get formatReviewInterval with arguments 1, 4, 3
								// and 2, in the order again, difficult, general, simple. A missing
								// TextView ends in a throw before the later labels are set.
								tvAgain.setText(AppHelpersKt.formatReviewInterval(memory, 1));
								TextView tvDifficult = memoryMainFragment.tvDifficult;
								if (tvDifficult != null) {
									tvDifficult.setText(AppHelpersKt.formatReviewInterval(memory, 4));
									TextView tvGeneral = memoryMainFragment.tvGeneral;
									if (tvGeneral != null) {
										tvGeneral.setText(AppHelpersKt.formatReviewInterval(memory, 3));
										TextView tvSimple = memoryMainFragment.tvSimple;
										if (tvSimple != null) {
											tvSimple.setText(AppHelpersKt.formatReviewInterval(memory, 2));
										} else {
											d_2.f0("tvSimple");
											throw null;
										}
									} else {
										d_2.f0("tvGeneral");
										throw null;
									}
								} else {
									d_2.f0("tvDifficult");
									throw null;
								}
							} else {
								d_2.f0("tvAgain");
								throw null;
							}
						}
					} else {
						d_2.f0("kv");
						throw null;
					}
				}
				return false;
		}
	}
}
