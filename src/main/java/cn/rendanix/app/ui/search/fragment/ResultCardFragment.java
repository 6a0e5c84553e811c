package cn.rendanix.app.ui.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.CardAdapter;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.MultiStateView;

import com.google.android.material.datepicker.d_2;

import app.ui.decor.DividerDecoration;
import dictionary.ResultCallback;
import app.main.DelegatingObserver;
import app.ui.recite.ItemClickDispatcher;
import app.remote.ResultViewModel;
import app.remote.SearchCoroutine;
import scope.ViewModelScopes;
import app.widget.ViewState;
import viewmodel.ViewModelResolver;

public final class ResultCardFragment extends y_2 {
   public RecyclerView rvResult;
   public MultiStateView multiStateView;
   public final CardAdapter resultAdapter = new CardAdapter(2);
   /**
    * Stays empty when no keyword is passed in.
    */
   public String searchText = "";
   public ResultViewModel cardViewModel;

   @Override
   public final void I(View view) {
      this.rvResult = (RecyclerView) e_2.k(view, "view", R.id.rv_result, "findViewById(R.id.rv_result)");
      View found = view.findViewById(R.id.multi_state_view);
      d_2.n(found, "findViewById(R.id.multi_state_view)");
      this.multiStateView = (MultiStateView)found;
      RecyclerView recyclerView = this.rvResult;
      if (recyclerView == null) {
         d_2.f0("rvResult");
         throw null;
      } else {
         this.k();
         recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
         recyclerView = this.rvResult;
         if (recyclerView == null) {
            d_2.f0("rvResult");
            throw null;
         } else {
            Context context = this.k();
            recyclerView.addItemDecoration(new DividerDecoration(context));
            recyclerView = this.rvResult;
            if (recyclerView == null) {
               d_2.f0("rvResult");
               throw null;
            } else {
               // The adapter is set on the list first; the click listener is then set on the same
               // resultAdapter instance.
               recyclerView.setAdapter(this.resultAdapter);
               this.resultAdapter.setOnItemClickListener(new ItemClickDispatcher(13, this));
               ResultViewModel model = (ResultViewModel) new ViewModelResolver(this).get(ResultViewModel.class);
               this.cardViewModel = model;
               j0_2 data = model.data;
               k1_2 owner = this.o();
               ResultCallback callback = new ResultCallback(16, this);
               // The ResultCallback is wrapped in a DelegatingObserver and passed to data together
               // with the owner from o().
               data.d(owner, new DelegatingObserver(7, callback));
               if (!d_2.d(this.searchText, "")) {
                  MultiStateView stateView = this.multiStateView;
                  if (stateView == null) {
                     d_2.f0("multiStateView");
                     throw null;
                  } else {
                     // LOADING is set before the launch, so the state view shows loading from the
                     // moment the search starts.
                     stateView.setViewState(ViewState.LOADING);
                     model = this.cardViewModel;
                     if (model == null) {
                        d_2.f0("cardViewModel");
                        throw null;
                     } else {
                        String text = this.searchText;
                        d_2.o(text, "searchText");
                        // Search the cards in the view model's coroutine scope
                        d_2.M(ViewModelScopes.getViewModelScope(model), null, 0, new SearchCoroutine(text, model, null), 3);
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final void x(Bundle savedInstanceState) {
      super.x(savedInstanceState);
      this.cardViewModel = (ResultViewModel) new ViewModelResolver(this).get(ResultViewModel.class);
      Bundle arguments = this.m;
      if (arguments != null) {
         String keyword = arguments.getString("SEARCH_KEYWORD");
         if (keyword != null) {
            // A missing bundle or key leaves searchText as the empty string.
            this.searchText = keyword;
         }
      }

   }

   @Override
   public final View y(LayoutInflater inflater, ViewGroup container) {
      d_2.o(inflater, "inflater");
      // Inflated unattached to container (attachToRoot false).
      return inflater.inflate(2131493033, container, false);
   }
}
