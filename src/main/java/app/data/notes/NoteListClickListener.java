/*
 * Handles two buttons on NoteListFragment. Code 0 navigates up through the fragment's nav
 * controller. Any other code opens a CardEditFragment2 for the card held by the list's view model,
 * passing it under the CARD key and showing it with the tag NoteNew.
 */
package app.data.notes;

import android.os.Bundle;
import android.view.View;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.note.NoteListFragment;

import com.google.android.material.datepicker.d_2;

import app.support.AppHelpersKt;

public final class NoteListClickListener implements View.OnClickListener {
    public final NoteListFragment fragment;
    // 0: back, other: new note
    public final int action;

    public NoteListClickListener(NoteListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.action;
        NoteListFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = NoteListFragment.defaultValue;
                d_2.o(fragment, "this$0");
                AppHelpersKt.findNavController(fragment).navigateUp();
                return;
            default:
                int i3 = NoteListFragment.defaultValue;
                d_2.o(fragment, "this$0");
                NoteListViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    Card card = viewModel.card;
                    // If the list's view model never received a card, the editor cannot open, and
                    // this branch ends in throw null.
                    if (card == null) {
                        d_2.f0("card");
                        throw null;
                    }
                    CardEditFragment2 noteEditFragment = new CardEditFragment2();
                    Bundle bundle = new Bundle();
                    // The key CARD must match what CardEditFragment2.x reads, or the editor's view
                    // model gets no card.
                    bundle.putSerializable("CARD", card);
                    noteEditFragment.R(bundle);
                    noteEditFragment.Z(fragment.h(), "NoteNew");
                    return;
                }
                d_2.f0("viewModel");
                throw null;
        }
    }
}
