/*
 * Shows the cards of one book as a vertical, draggable list with dividers, fed from
 * CycleViewModel. The Bundle-taking override creates the view model and reads BOOK_ID. The
 * view-taking override then builds the list, wires the item, change and add-button listeners,
 * subscribes to the view model's data and launches ObserveExercisesCollect for the book. The view
 * setup reads viewModel, so the Bundle method must run first or the setup throws.
 */
package app.book;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import admin.ui.ItemClickListener;
import androidx.activity.e_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.cards.CardListAdapter;
import app.support.AppHelpersKt;
import app.ui.binding.BindingCallback;
import app.ui.decor.DividerDecoration;
import app.ui.drag.ItemMoveCallback;
import app.ui.flow.ObserverWrapper;
import base.BaseFragment;
import cn.rendanix.app.R;
import com.google.android.material.datepicker.d_2;
import touch.ItemTouchHelper;
import viewmodel.ViewModelProvider;

public final class ChapterListFragment2 extends BaseFragment {
  public static final int DEFAULT_VALUE = 0;
  public RecyclerView recyclerView;
  public CardListAdapter adapter;
  public ImageView addButton;
  public CycleViewModel viewModel;
  /**
   * Stays 0 when there are no arguments or no BOOK_ID key, and it is passed to
   * ObserveExercisesCollect as is, with no zero check.
   */
  public int bookId;


  @Override
  public final void I(View view) {
    FrameLayout toolbar = (FrameLayout) e_2.k(view, "view", R.id.toolbar, "view.findViewById(R.id.toolbar)");
    this.addButton = (ImageView) view.findViewById(R.id.iv_add);
    d_2.n(this.addButton, "view.findViewById(R.id.iv_add)");
    this.recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
    d_2.n(this.recyclerView, "view.findViewById(R.id.rv_list)");
    // This one adapter instance serves display, dragging and both item listeners, so all of them
    // act on the same data.
    this.adapter = new CardListAdapter(1);
    RecyclerView rvList = this.recyclerView;
    // Every field is read again into a local and checked before use. Any null ends in throw null,
    // which raises a NullPointerException, so the layout must contain all the views looked up
    // above.
    if (rvList != null) {
      rvList.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
      RecyclerView rvList2 = this.recyclerView;
      if (rvList2 != null) {
        rvList2.addItemDecoration(new DividerDecoration(k()));
        RecyclerView rvListForAdapter = this.recyclerView;
        if (rvListForAdapter != null) {
          CardListAdapter bookListAdapter = this.adapter;
          if (bookListAdapter != null) {
            rvListForAdapter.setAdapter(bookListAdapter);
            CardListAdapter dragAdapter = this.adapter;
            if (dragAdapter != null) {
              // ItemMoveCallback wraps the same adapter, so drag moves are reported to the list
              // shown here; the helper only gets touch events once it is attached to the recycler
              // view below.
              ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemMoveCallback(dragAdapter));
              RecyclerView rvList3 = this.recyclerView;
              if (rvList3 != null) {
                itemTouchHelper.attachToRecyclerView(rvList3);
                CardListAdapter bookListAdapter2 = this.adapter;
                if (bookListAdapter2 != null) {
                  ItemClickListener changeListener = new ItemClickListener(1, this);
                  int mode = bookListAdapter2.viewType;
                  // Both branches assign the same listener, so the adapter's viewType does not
                  // change the result; the second switch behaves the same way.
                  switch (mode) {
                    case 0:
                      bookListAdapter2.changeListener = changeListener;
                      break;
                    default:
                      bookListAdapter2.changeListener = changeListener;
                      break;
                  }
                  ItemClickListener clickListener = new ItemClickListener(5, this);
                  switch (mode) {
                    case 0:
                      bookListAdapter2.clickListener = clickListener;
                      break;
                    default:
                      bookListAdapter2.clickListener = clickListener;
                      break;
                  }
                  ImageView addButton2 = this.addButton;
                  if (addButton2 != null) {
                    // Tapping the add icon goes to ActionClickListener, built with index 1 and
                    // this fragment.
                    addButton2.setOnClickListener(new ActionClickListener(1, this));
                    CycleViewModel fragmentViewModel = this.viewModel;
                    if (fragmentViewModel != null) {
                      j0_2 liveData = fragmentViewModel.data;
                      k1_2 lifecycleOwner = this.o();
                      BindingCallback bindingCallback = new BindingCallback(6, this);
                      // The observer is registered before the collection task below is launched,
                      // and it delivers updates through a BindingCallback bound to this fragment.
                      liveData.d(lifecycleOwner, new ObserverWrapper(7, bindingCallback));
                      CycleViewModel fragmentViewModel2 = this.viewModel;
                      if (fragmentViewModel2 != null) {
                        int bookId = this.bookId;
                        // Launched in the view model's scope, with the book id and the same view
                        // model whose data is observed above.
                        d_2.M(AppHelpersKt.getViewModelScope(fragmentViewModel2), null, 0, new ObserveExercisesCollect(bookId, fragmentViewModel2, null), 3);
                      } else {
                        d_2.f0("viewModel");
                        throw null;
                      }
                    } else {
                      d_2.f0("viewModel");
                      throw null;
                    }
                  } else {
                    d_2.f0("ivAdd");
                    throw null;
                  }
                } else {
                  d_2.f0("adapter");
                  throw null;
                }
              } else {
                d_2.f0("rvList");
                throw null;
              }
            } else {
              d_2.f0("adapter");
              throw null;
            }
          } else {
            d_2.f0("adapter");
            throw null;
          }

        } else {
          d_2.f0("rvList");
          throw null;
        }

      } else {
        d_2.f0("rvList");
        throw null;
      }

    } else {
      d_2.f0("rvList");
      throw null;
    }

  }

  @Override
  public final void x(Bundle bundle) {
    super.x(bundle);
    this.X(2132017904);

    // Assigned here, before the view setup reads it; without this step every viewModel check there
    // would throw.
    this.viewModel = (CycleViewModel) new ViewModelProvider(this).get(CycleViewModel.class);
    BaseBundle bundle2 = this.m;
    if (bundle2 != null) {
      // getInt falls back to 0 when BOOK_ID is missing.
      this.bookId = bundle2.getInt("BOOK_ID", 0);
    }

  }

  @Override
  public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    d_2.o(layoutInflater, "inflater");
    return layoutInflater.inflate(2131493003, viewGroup, false);
  }
}
