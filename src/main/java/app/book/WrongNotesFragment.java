/*
 * Lists the cards of one book with dividers and reopens at a stored scroll position. The Bundle
 * method creates WrongNotesViewModel and reads BOOK_ID. The view setup then reads that book's
 * position from AppGlobals.kv, attaches the layout manager and adapter, scrolls, subscribes to
 * wrongNotes and, for a non-zero book id, launches QueryBookCards. The setup uses viewModel and
 * bookId, so the Bundle method must run first.
 */
package app.book;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import admin.ui.ItemClickListener;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.cards.CardAdapter2;
import app.support.AppHelpersKt;
import app.support.KeyValueStore;
import app.ui.binding.BindingCallback;
import app.ui.decor.DividerDecoration;
import app.ui.flow.ObserverWrapper;
import base.BaseFragment;
import cache.AppGlobals;
import cn.rendanix.app.R;
import com.google.android.material.datepicker.d_2;
import viewmodel.ViewModelProvider;

public final class WrongNotesFragment extends BaseFragment {
  public RecyclerView wrongList;
  public CardAdapter2 adapter;
  public WrongNotesViewModel viewModel;
  /**
   * Replaced by a new manager during view setup; that later instance is the one the list uses.
   */
  public LinearLayoutManager layoutManager = new LinearLayoutManager(k(), RecyclerView.VERTICAL, false);
  /**
   * Holds 0, the first item, when nothing is stored for the key.
   */
  public int savedScrollPosition;
  public TextView tvCount;
  /**
   * Stays 0 when absent, and in that case no query is launched.
   */
  public int bookId;


  @Override
  public final void I(View view) {

    d_2.o(view, "view");
    // There is one key per book: bookId 7 gives "BROWSE_MODE_WRONG_BOOK_7", so each book keeps its
    // own position.
    String str = "BROWSE_MODE_WRONG_BOOK_" + this.bookId;
    d_2.o(str, "key");
    KeyValueStore keyValueStore = AppGlobals.kv;
    // If the global store is null, the method throws a NullPointerException through throw null
    // before any view is bound.
    if (keyValueStore != null) {
      this.savedScrollPosition = keyValueStore.getInt(str, 0);

      View tvCount = view.findViewById(R.id.tv_count);
      d_2.n(tvCount, "view.findViewById(R.id.tv_count)");
      this.tvCount = (TextView) tvCount;

      View wrongList = view.findViewById(R.id.rv_note);
      d_2.n(wrongList, "view.findViewById(R.id.rv_note)");
      this.wrongList = (RecyclerView) wrongList;
      this.adapter = new CardAdapter2(0);
      RecyclerView recyclerView = this.wrongList;
      if (recyclerView != null) {
        this.layoutManager = new LinearLayoutManager(k(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(this.layoutManager);
        RecyclerView recyclerView2 = this.wrongList;
        if (recyclerView2 != null) {
          recyclerView2.addItemDecoration(new DividerDecoration(k()));
          RecyclerView recyclerView3 = this.wrongList;
          if (recyclerView3 != null) {
            CardAdapter2 bookDetailAdapter = this.adapter;
            if (bookDetailAdapter != null) {
              recyclerView3.setAdapter(bookDetailAdapter);
              RecyclerView recyclerView4 = this.wrongList;
              if (recyclerView4 != null) {
                // Scrolling happens only after the layout manager and adapter are attached to the
                // list.
                recyclerView4.scrollToPosition(this.savedScrollPosition);
                CardAdapter2 bookDetailAdapter2 = this.adapter;
                if (bookDetailAdapter2 != null) {
                  bookDetailAdapter2.setListener(new ItemClickListener(10, this));
                  WrongNotesViewModel wrongNotesViewModel = this.viewModel;
                  if (wrongNotesViewModel != null) {
                    j0_2 liveData = wrongNotesViewModel.wrongNotes;
                    k1_2 lifecycleOwner = this.o();
                    BindingCallback bindingCallback = new BindingCallback(10, this);
                    // The observer is registered before the query is launched, and updates go
                    // through a BindingCallback bound to this fragment.
                    liveData.d(lifecycleOwner, new ObserverWrapper(12, bindingCallback));
                    int i = this.bookId;
                    // With bookId 0 the method returns here, so the list only shows what
                    // wrongNotes already holds or receives later.
                    if (i != 0) {
                      WrongNotesViewModel wrongNotesViewModel2 = this.viewModel;
                      if (wrongNotesViewModel2 != null) {
                        // Runs in the view model's scope, with the book id and the same view model
                        // that is observed above.
                        d_2.M(AppHelpersKt.getViewModelScope(wrongNotesViewModel2), null, 0, new QueryBookCards(i, wrongNotesViewModel2, null), 3);
                        return;
                      } else {
                        d_2.f0("viewModel");
                        throw null;
                      }
                    } else {
                      return;
                    }
                  } else {
                    d_2.f0("viewModel");
                    throw null;
                  }
                } else {
                  d_2.f0("adapter");
                  throw null;
                }
              } else {
                d_2.f0("rvWrong");
                throw null;
              }
            } else {
              d_2.f0("adapter");
              throw null;
            }
          } else {
            d_2.f0("rvWrong");
            throw null;
          }




        } else {
          d_2.f0("rvWrong");
          throw null;
        }



      } else {
        d_2.f0("rvWrong");
        throw null;
      }


    } else {
      d_2.f0("kv");
      throw null;
    }

  }

  @Override
  public final void x(Bundle bundle) {

    super.x(bundle);
    this.X(2132017904);
    this.viewModel = (WrongNotesViewModel) new ViewModelProvider(this).get(WrongNotesViewModel.class);
    BaseBundle bundle2 = this.m;
    if (bundle2 != null) {
      // This getInt overload returns 0 for a missing key, which later skips the query.
      this.bookId = bundle2.getInt("BOOK_ID");
    }
  }

  @Override
  public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    d_2.o(layoutInflater, "inflater");
    return layoutInflater.inflate(2131492902, viewGroup, false);
  }
}
