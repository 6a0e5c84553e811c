/*
 * Observes live data for many fragments, using the kind set at construction to pick the owner's
 * class and how the changed value is applied. Kinds 0 and 9 turn a Card into a child fragment
 * chosen by the card's type string. They place it in one fixed container through a transaction on
 * the owner's fragment manager. Kind 2 tints a memory icon, the default branch reads a ResResult,
 * and the other kinds hand a List to the owner's adapter. The owner must match its kind's class. A
 * required adapter or view that is null ends in a throw.
 */
package app.card.editor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.Observer;

import app.adapter.MultiTypeAdapter;
import adapter.CardFragmentAdapter;
import app.cards.CardAdapter2;
import app.cards.MultiItemAdapter;
import app.main.CardListFragment;
import app.main.NoteListFragment2;
import app.main.RecordFragment;
import app.main.SelectionFragment;
import app.media.work.MediaAdapter;
import app.ui.recite.EssayCardFragment;
import app.ui.recite.GlossaryCardFragment;
import app.ui.recite.KnowledgeCardFragment;
import app.ui.recite.QuizFragment;
import app.ui.recite.ReciteFragment;
import app.ui.recite.ReciteFragment2;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.ResResult;
import cn.rendanix.app.ui.card.main.CardViewFragment;
import cn.rendanix.app.ui.card.main.RelatedCardsFragment;
import cn.rendanix.app.ui.media.MediaListFragment;
import cn.rendanix.app.ui.note.NoteListFragment;
import cn.rendanix.app.ui.search.fragment.DetailsFragment;
import cn.rendanix.app.ui.user.PurchasedFragment;

import com.google.android.material.datepicker.d_2;

import java.util.List;

import json.GsonHelper;
import views.LayerBaseView;

public final class FragmentObserver implements Observer {
	/**
	 * Values 0 to 9 each select one fragment class. Any other value is handled as
	 * PurchasedFragment.
	 */
	public final int kind;
	public final Fragment owner;

	public FragmentObserver(int i, Fragment fragment) {
		this.kind = i;
		this.owner = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		int i = this.kind;
		Fragment target = this.owner;
		switch (i) {
			case 0:
				CardViewFragment cardViewFragment = (CardViewFragment) target;
				Card card = (Card) obj;
				int cardViewDefault = CardViewFragment.defaultValue;
				d_2.o(cardViewFragment, "this$0");
				// A null card leaves the current child fragment in place.
				if(card!=null){
					String type = card.getType();
					int id = card.getId();
					t0_2 fragmentManager = cardViewFragment.h();
					fragmentManager.getClass();
					a_2 transaction = new a_2(fragmentManager);
					Fragment fragment;
					Bundle bundle;
					// Each known type string maps to one child fragment class. An unknown type
					// returns before the bundle is filled, so the transaction is never handed a
					// fragment.
					switch (type) {
						case "判断题":
							fragment = new ReciteFragment();
							bundle = new Bundle();
							break;
						case "单选题":
							fragment = new QuizFragment();
							bundle = new Bundle();
							break;
						case "多选题":
							fragment = new ReciteFragment2();
							bundle = new Bundle();
							break;
						case "知识点":
							fragment = new KnowledgeCardFragment();
							bundle = new Bundle();
							break;
						case "问答题":
							fragment = new EssayCardFragment();
							bundle = new Bundle();
							break;
						case "名词解释":
							fragment = new GlossaryCardFragment();
							bundle = new Bundle();
							break;
						default:
							return;
					}
                    // Kind 0 gives the child only the card id, whereas kind 9 passes the whole
                    // card as JSON under CARD.
                    bundle.putInt("CARD_ID", id);
                    fragment.setArguments(bundle);
					transaction.i(2131296623, fragment);
					transaction.d(false);
				}
				return;
			case 1:
				RelatedCardsFragment relatedCardsFragment = (RelatedCardsFragment) target;
				List list = (List) obj;
				int relatedDefault = RelatedCardsFragment.defaultValue;
				d_2.o(relatedCardsFragment, "this$0");
				list.size();
				CardFragmentAdapter cardFragmentAdapter = relatedCardsFragment.adapter;
				if (cardFragmentAdapter != null) {
					// The related list is passed on as it is, even when empty. Kind 3 skips empty
					// lists instead.
					cardFragmentAdapter.setCards(list);
					return;
				} else {
					d_2.f0("adapter");
					throw null;
				}
			case 2:
				EssayCardFragment essayCardFragment = (EssayCardFragment) target;
				Memory memory = (Memory) obj;
				int essayNoValue = EssayCardFragment.NO_VALUE;
				d_2.o(essayCardFragment, "this$0");
				if (memory != null) {
					// When isMemory is true the tint is cleared. Otherwise the icon is tinted from
					// a colour resource, and a null context leaves the tint unchanged.
					if (memory.isMemory()) {
						ImageView imageView = essayCardFragment.ivMemory;
						if (imageView != null) {
							imageView.setImageTintList((ColorStateList) null);
						} else {
							d_2.f0("ivMemory");
							throw null;
						}
					} else {
						Context context = essayCardFragment.k();
						if (context != null) {
							int intValue = Integer.valueOf(context.getColor(2131099701)).intValue();
							ImageView imageView2 = essayCardFragment.ivMemory;
							if (imageView2 != null) {
								imageView2.setImageTintList(ColorStateList.valueOf(intValue));
							} else {
								d_2.f0("ivMemory");
								throw null;
							}
						}
					}
					// Stored after the tint is set, and also when the context was null, so the
					// fragment always holds the latest non-null Memory.
					essayCardFragment.memory = memory;
					return;
				}
				return;
			case 3:
				CardListFragment cardListFragment = (CardListFragment) target;
				List list2 = (List) obj;
				int cardListTab = CardListFragment.INITIAL;
				d_2.o(cardListFragment, "this$0");
				d_2.n(list2, "it");
				// An empty list is ignored, so the adapter keeps its previous cards rather than
				// being cleared.
				if (!list2.isEmpty()) {
					CardAdapter2 cardAdapter2 = cardListFragment.adapter;
					if (cardAdapter2 != null) {
						cardAdapter2.setCards(list2);
						return;
					} else {
						d_2.f0("adapter");
						throw null;
					}
				} else {
					return;
				}
			case 4:
				NoteListFragment2 noteListFragment2 = (NoteListFragment2) target;
				List list3 = (List) obj;
				int noteListTab = NoteListFragment2.INITIAL;
				d_2.o(noteListFragment2, "this$0");
				MultiTypeAdapter multiTypeAdapter = noteListFragment2.adapter;
				if (multiTypeAdapter != null) {
					d_2.n(list3, "it");
					multiTypeAdapter.setItems(list3);
					return;
				}
				d_2.f0("adapter");
				throw null;
			case 5:
				RecordFragment recordFragment = (RecordFragment) target;
				List list4 = (List) obj;
				int recordInitial = RecordFragment.INITIAL;
				d_2.o(recordFragment, "this$0");
				d_2.n(list4, "it");
				recordFragment.adapter.setItems(list4);
				return;
			case 6:
				SelectionFragment selectionFragment = (SelectionFragment) target;
				List list5 = (List) obj;
				int selectionMode = SelectionFragment.DEFAULT_MODE;
				d_2.o(selectionFragment, "this$0");
				CardAdapter2 cardAdapter22 = selectionFragment.adapter;
				if (cardAdapter22 != null) {
					d_2.n(list5, "it");
					cardAdapter22.setCards(list5);
					return;
				} else {
					d_2.f0("adapter");
					throw null;
				}
			case 7:
				MediaListFragment mediaListFragment = (MediaListFragment) target;
				List list6 = (List) obj;
				int mediaDefault = MediaListFragment.INIT;
				d_2.o(mediaListFragment, "this$0");
				MediaAdapter mediaAdapter = mediaListFragment.adapter;
				if (mediaAdapter != null) {
					d_2.n(list6, "it");
					// The adapter's mediaList is replaced with the toMutableList result.
					// notifyDataSetChanged then rebinds every row instead of animating individual
					// changes.
					mediaAdapter.mediaList = LayerBaseView.toMutableList(list6);
					mediaAdapter.notifyDataSetChanged();
					return;
				}
				d_2.f0("adapter");
				throw null;
			case 8:
				NoteListFragment noteListFragment = (NoteListFragment) target;
				List list7 = (List) obj;
				int noteListDefault = NoteListFragment.defaultValue;
				d_2.o(noteListFragment, "this$0");
				MultiTypeAdapter multiTypeAdapter2 = noteListFragment.adapter;
				if (multiTypeAdapter2 != null) {
					d_2.n(list7, "it");
					multiTypeAdapter2.setItems(list7);
					return;
				}
				d_2.f0("adapter");
				throw null;
			case 9:
				DetailsFragment detailsFragment = (DetailsFragment) target;
				ResResult resResult = (ResResult) obj;
				int detailsDefault = DetailsFragment.defaultValue;
				d_2.o(detailsFragment, "this$0");
				// The data is cast to Card without checking the result code. Null data leaves the
				// screen unchanged.
				Card card2 = (Card) resResult.getData();
				if (card2 != null) {
					// The card is stored on the fragment first and then read back for the type
					// switch.
					detailsFragment.card = card2;
					t0_2 fragmentManager2 = detailsFragment.h();
					fragmentManager2.getClass();
					a_2 transaction2 = new a_2(fragmentManager2);
					Card card3 = detailsFragment.card;
					if (card3 != null) {
						String type2 = card3.getType();
						Fragment fragment2;
						Bundle bundle2;
						GsonHelper gsonHelper;
						Card card4;
						// This mapping matches kind 0 except that the type string kind 0 maps to
						// KnowledgeCardFragment has no case here. Such cards fall into default,
						// and no child fragment is shown.
						switch (type2) {
							case "判断题":
								fragment2 = new ReciteFragment();
								bundle2 = new Bundle();
								gsonHelper = new GsonHelper();
								card4 = detailsFragment.card;
								if (card4 != null) {
									break;
								} else {
									d_2.f0("card");
									throw null;
								}
							case "单选题":
								fragment2 = new QuizFragment();
								bundle2 = new Bundle();
								gsonHelper = new GsonHelper();
								card4 = detailsFragment.card;
								if (card4 != null) {
									break;
								} else {
									d_2.f0("card");
									throw null;
								}
							case "多选题":
								fragment2 = new ReciteFragment2();
								bundle2 = new Bundle();
								gsonHelper = new GsonHelper();
								card4 = detailsFragment.card;
								if (card4 != null) {
									break;
								} else {
									d_2.f0("card");
									throw null;
								}
							case "问答题":
								fragment2 = new EssayCardFragment();
								bundle2 = new Bundle();
								gsonHelper = new GsonHelper();
								card4 = detailsFragment.card;
								if (card4 != null) {
									break;
								} else {
									d_2.f0("card");
									throw null;
								}
							case "名词解释":
								fragment2 = new GlossaryCardFragment();
								bundle2 = new Bundle();
								gsonHelper = new GsonHelper();
								card4 = detailsFragment.card;
								if (card4 != null) {
									break;
								} else {
									d_2.f0("card");
									throw null;
								}
							default:
								return;
						}
                        // The card travels to the child as a GsonHelper JSON string under CARD,
                        // not as a Serializable.
                        bundle2.putString("CARD", gsonHelper.toJson(card4));
                        fragment2.setArguments(bundle2);
						transaction2.i(2131296623, fragment2);
						transaction2.d(false);
						return;
					}
					d_2.f0("card");
					throw null;
				}
				return;
			default:
				PurchasedFragment purchasedFragment = (PurchasedFragment) target;
				ResResult resResult2 = (ResResult) obj;
				int purchasedState = PurchasedFragment.DEFAULT_STATE;
				d_2.o(purchasedFragment, "this$0");
				// Only a code of 200 with non-null list data updates infoAdapter. Any other result
				// is dropped without feedback.
				if (resResult2.getCode() == 200 && (list = (List) resResult2.getData()) != null) {
					MultiItemAdapter multiItemAdapter = purchasedFragment.infoAdapter;
					if (multiItemAdapter != null) {
						multiItemAdapter.setItems(list);
						return;
					} else {
						d_2.f0("infoAdapter");
						throw null;
					}
				} else {
					return;
				}
		}
	}
}
