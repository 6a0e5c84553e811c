/*
 * Handles clicks on the trash screen's controls for a TrashFragment, and picks the action by the
 * kind given at construction so one class can serve several views. Each action reads the
 * fragment's adapter and viewModel fields when the click happens, not when the listener is built.
 * The bulk actions take the adapter's current selection and start one job per selected card in the
 * view model's scope, so a selection of three cards starts three separate jobs.
 */
package app.card2;

import android.view.View;
import android.widget.PopupMenu;

import app.cards.CardAdapter;
import cn.rendanix.app.data.entity.Card;
import app.support.AppHelpersKt;
import app.ui.menu.MenuItemDispatcher;
import cn.rendanix.app.ui.trash.TrashFragment;

import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

public final class TrashClickListener implements android.view.View.OnClickListener {

    /**
     * Fixed at construction; any value outside 0 to 4 falls to the default branch.
     */
    public final int kind;

    /**
     * Read on every click, so its adapter and viewModel fields may be assigned after this listener
     * is created.
     */
    public final TrashFragment fragment;

    public TrashClickListener(TrashFragment trashFragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = trashFragment;
    }

    // kind: 0 back, 1 menu, 2 and 3 change the selection, 4 and others launch a job per selected card
    @Override
    public final void onClick(final View view) {
        final int kind;
        final TrashFragment trashFragment;
        int i;
        kind = this.kind;
        trashFragment = this.fragment;
        switch (kind) {
            default: {
                i = TrashFragment.DEFAULT_ID;
                d_2.o(trashFragment, "this$0");
                final CardAdapter cardAdapter = trashFragment.adapter;
                if (cardAdapter != null) {
                    // getSelectedCards must return an ArrayList for this cast to succeed; an empty
                    // selection starts no jobs and just returns.
                    for (Card card : (ArrayList<Card>) cardAdapter.getSelectedCards()) {
                        // viewModel is checked for each card inside the loop; if it is null,
                        // d_2.f0 gets the field name and throw null raises a NullPointerException,
                        // while jobs already started for earlier cards keep running.
                        final TrashViewModel viewModel = trashFragment.viewModel;
                        if (viewModel == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new DeleteCardJob(card, null), 3);
                    }
                    return;
                }
                // A null adapter skips all work; d_2.f0 receives the field name and break leaves
                // the switch.
                d_2.f0("adapter");
                break;
            }
            case 4: {
                i = TrashFragment.DEFAULT_ID;
                d_2.o(trashFragment, "this$0");
                final CardAdapter cardAdapter = trashFragment.adapter;
                if (cardAdapter != null) {
                    final List selectedCards = cardAdapter.getSelectedCards();
                    // Presized to the selection's size, or to 10 when it is not a Collection; it
                    // gains one Unit for each RestoreCardJob started.
                    final ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedCards, 10));
                    for (Card card : (ArrayList<Card>) selectedCards) {
                        final TrashViewModel viewModel = trashFragment.viewModel;
                        if (viewModel == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new RestoreCardJob(card, null), 3);
                        arrayList.add(Unit.INSTANCE);
                    }
                    return;
                }
                d_2.f0("adapter");
                break;
            }
            case 3: {
                i = TrashFragment.DEFAULT_ID;
                d_2.o(trashFragment, "this$0");
                final CardAdapter cardAdapter = trashFragment.adapter;
                if (cardAdapter != null) {
                    cardAdapter.invertSelection();
                    return;
                }
                d_2.f0("adapter");
                break;
            }
            case 2: {
                i = TrashFragment.DEFAULT_ID;
                d_2.o(trashFragment, "this$0");
                final CardAdapter cardAdapter = trashFragment.adapter;
                if (cardAdapter != null) {
                    cardAdapter.selectAll();
                    return;
                }
                d_2.f0("adapter");
                break;
            }
            case 1: {
                i = TrashFragment.DEFAULT_ID;
                d_2.o(trashFragment, "this$0");
                d_2.n(view, "it");
                // The menu is anchored to the clicked view, so it opens beside the control that
                // was pressed.
                final PopupMenu popupMenu = new PopupMenu(trashFragment.k(), view);
                popupMenu.getMenuInflater().inflate(2131623947, popupMenu.getMenu());
                popupMenu.show();
                // The item listener is attached after show(), which still works because item
                // clicks can only arrive later from user input.
                popupMenu.setOnMenuItemClickListener(new MenuItemDispatcher(10, trashFragment));
                return;
            }
            case 0: {
                i = TrashFragment.DEFAULT_ID;
                d_2.o(trashFragment, "this$0");
                // This branch touches no card or adapter state; it only calls m() on the
                // fragment's NavController.
                AppHelpersKt.findNavController(trashFragment).m();
                return;
            }
        }
    }
}
