package cn.rendanix.app.ui.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.appcompat.widget.x2_2;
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
import app.remote.EventViewModel;
import app.remote.LoadBooksCoroutine;
import scope.ViewModelScopes;
import app.widget.ViewState;
import viewmodel.ViewModelResolver;

import java.util.ArrayList;
import java.util.List;

public final class ResultLocalFragment extends y_2 {
   public EditText etKeyword;
   public RecyclerView rvResult;
   public MultiStateView multiStateView;
   public List results = new ArrayList();
   public final CardAdapter resultAdapter = new CardAdapter(2);
   public String searchText = "";
   public EventViewModel viewModel;

   @Override
   public final void I(View view) {
      this.etKeyword = (EditText) e_2.k(view, "view", R.id.et_keyword, "findViewById(R.id.et_keyword)");
      View found = view.findViewById(R.id.rv_result);
      d_2.n(found, "findViewById(R.id.rv_result)");
      this.rvResult = (RecyclerView)found;
      found = view.findViewById(R.id.multi_state_view);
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
               recyclerView.setAdapter(this.resultAdapter);
               // Taps on result items go to an ItemClickDispatcher bound to this fragment.
               this.resultAdapter.setOnItemClickListener(new ItemClickDispatcher(14, this));
               TextView keywordView = this.etKeyword;
               if (keywordView == null) {
                  d_2.f0("etKeyword");
                  throw null;
               } else {
                  // The watcher is registered before data is observed and before the load starts.
                  keywordView.addTextChangedListener(new x2_2(24, this));
                  EventViewModel model = this.viewModel;
                  if (model == null) {
                     d_2.f0("viewModel");
                     throw null;
                  } else {
                     j0_2 data = model.data;
                     k1_2 owner = this.o();
                     ResultCallback callback = new ResultCallback(17, this);
                     // The callback is hooked up before the load below is launched.
                     data.d(owner, new DelegatingObserver(8, callback));
                     MultiStateView stateView = this.multiStateView;
                     if (stateView == null) {
                        d_2.f0("multiStateView");
                        throw null;
                     } else {
                        stateView.setViewState(ViewState.LOADING);
                        model = this.viewModel;
                        if (model == null) {
                           d_2.f0("viewModel");
                           throw null;
                        } else {
                           // Load the local results in the view model's coroutine scope
                           d_2.M(ViewModelScopes.getViewModelScope(model), null, 0, new LoadBooksCoroutine(model, null), 3);
                        }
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
      // Must run before I, which reads viewModel and throws at its null check otherwise.
      this.viewModel = (EventViewModel) new ViewModelResolver(this).get(EventViewModel.class);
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
      return inflater.inflate(2131493034, container, false);
   }
}
