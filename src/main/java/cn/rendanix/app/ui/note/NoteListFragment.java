package cn.rendanix.app.ui.note;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.e_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.base.BaseFragment;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import admin.ui.ItemClickListener;
import app.card.editor.FragmentObserver;
import app.data.notes.LoadNotesContinuation;
import app.data.notes.NoteListClickListener;
import app.data.notes.NoteListViewModel;
import app.ui.recite.ItemClickDispatcher;
import scope.ViewModelScopes;
import viewmodel.ViewModelResolver;

import java.io.Serializable;

public final class NoteListFragment extends BaseFragment {
   public static final int defaultValue = 0;
   public Toolbar toolbar;
   public RelativeLayout rlNewNote;
   public RecyclerView rvNotes;
   public MultiTypeAdapter adapter;
   public NoteListViewModel viewModel;

   @Override
   public final void I(View view) {
      this.toolbar = (Toolbar) e_2.k(view, "view", R.id.toolbar, "view.findViewById(R.id.toolbar)");
      View v = view.findViewById(R.id.rl_new_note);
      d_2.n(v, "view.findViewById(R.id.rl_new_note)");
      this.rlNewNote = (RelativeLayout)v;
      v = view.findViewById(R.id.rv_notes);
      d_2.n(v, "view.findViewById(R.id.rv_notes)");
      this.rvNotes = (RecyclerView)v;
      // A new adapter is created on each call to I, so the listeners set below attach to this
      // instance and not to an earlier one.
      this.adapter = new MultiTypeAdapter(7);
      RecyclerView recyclerView = this.rvNotes;
      // Each field is re-read and null-checked before use. A null field has its name passed to
      // d_2.f0 and ends the method with throw null, so none of the later steps, including the
      // load, run.
      if (recyclerView == null) {
         d_2.f0("rvNotes");
         throw null;
      } else {
         this.k();
         // Vertical list in normal order (reverseLayout false).
         recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
         recyclerView = this.rvNotes;
         if (recyclerView == null) {
            d_2.f0("rvNotes");
            throw null;
         } else {
            MultiTypeAdapter noteAdapter = this.adapter;
            if (noteAdapter == null) {
               d_2.f0("adapter");
               throw null;
            } else {
               recyclerView.setAdapter(noteAdapter);
               noteAdapter = this.adapter;
               if (noteAdapter == null) {
                  d_2.f0("adapter");
                  throw null;
               } else {
                  // Taps go to an ItemClickDispatcher bound to this fragment. Long presses go to
                  // ItemClickListener's onItemLongClick, cast to the adapter's
                  // ItemLongClickHandler type.
                  noteAdapter.setClickListener(new ItemClickDispatcher(11, this));
                  noteAdapter = this.adapter;
                  if (noteAdapter == null) {
                     d_2.f0("adapter");
                     throw null;
                  } else {
                     noteAdapter.setLongClickListener((app.handler.ItemLongClickHandler) new ItemClickListener(12, this)::onItemLongClick);
                     Toolbar bar = this.toolbar;
                     if (bar == null) {
                        d_2.f0("toolbar");
                        throw null;
                     } else {
                        // The back button and the new-note row use the same NoteListClickListener
                        // class and differ only by the second argument: 0 for the back button, 1
                        // for the new-note row.
                        bar.setBackButtonOnClickListener(new NoteListClickListener(this, 0));
                        RelativeLayout newNote = this.rlNewNote;
                        if (newNote == null) {
                           d_2.f0("rlNewNote");
                           throw null;
                        } else {
                           newNote.setOnClickListener(new NoteListClickListener(this, 1));
                           NoteListViewModel model = this.viewModel;
                           if (model == null) {
                              d_2.f0("viewModel");
                              throw null;
                           } else {
                              // The observer is handed to cardsData before the load below is
                              // launched.
                              model.cardsData.d(this.o(), new FragmentObserver(8, this));
                              model = this.viewModel;
                              if (model == null) {
                                 d_2.f0("viewModel");
                                 throw null;
                              } else {
                                 // Load the notes in the view model's coroutine scope
                                 d_2.M(ViewModelScopes.getViewModelScope(model), null, 0, new LoadNotesContinuation(model, null), 3);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final void x(Bundle bundle) {
      super.x(bundle);
      // Resolved before the arguments are read, because the Card is stored on the view model and
      // not on the fragment.
      this.viewModel = (NoteListViewModel) new ViewModelResolver(this).get(NoteListViewModel.class);
      Bundle arguments = this.m;
      if (arguments != null) {
         // A missing bundle or a missing "CARD" entry leaves model.card unchanged. A value of any
         // type other than Card makes the cast throw ClassCastException.
         Serializable serializable = arguments.getSerializable("CARD");
         if (serializable != null) {
            NoteListViewModel model = this.viewModel;
            if (model == null) {
               d_2.f0("viewModel");
               throw null;
            }

            model.card = (Card) serializable;
         }
      }

   }

   @Override
   public final View y(LayoutInflater inflater, ViewGroup container) {
      d_2.o(inflater, "inflater");
      // attachToRoot is false, so the new view is returned unattached and container only supplies
      // layout parameters.
      return inflater.inflate(2131493022, container, false);
   }
}
