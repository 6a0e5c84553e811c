package cn.rendanix.app.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;

import app.book.ActionClickListener;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import app.card.editor.FragmentObserver;
import app.remote.FetchCardCoroutine;
import app.remote.StateViewModel;
import scope.ViewModelScopes;
import viewmodel.ViewModelResolver;

import java.io.Serializable;

public final class DetailsFragment extends y_2 {
   public static final int defaultValue = 0;
   public Toolbar toolbar;
   public Card card;
   public StateViewModel viewModel;

   @Override
   public final void I(View view) {
      this.toolbar = (Toolbar) e_2.k(view, "view", R.id.toolbar, "findViewById(R.id.toolbar)");
      StateViewModel model = this.viewModel;
      if (model == null) {
         d_2.f0("viewModel");
         throw null;
      } else {
         // The observer is attached before the fetch below is launched.
         model.data.d(this.o(), new FragmentObserver(9, this));
         Toolbar bar = this.toolbar;
         if (bar == null) {
            d_2.f0("toolbar");
            throw null;
         } else {
            bar.setMoreButtonOnClickListener(new ActionClickListener(25, this));
            Card currentCard = this.card;
            if (currentCard == null) {
               d_2.f0("card");
               throw null;
            } else {
               StateViewModel detailsModel = this.viewModel;
               if (detailsModel == null) {
                  d_2.f0("viewModel");
                  throw null;
               } else {
                  // Only the card's id is passed to FetchCardCoroutine, not the Card object.
                  int id = currentCard.getId();
                  // Fetch the card details in the view model's coroutine scope
                  d_2.M(ViewModelScopes.getViewModelScope(detailsModel), null, 0, new FetchCardCoroutine(id, detailsModel, null), 3);
                  // The toast is shown right after the launch, so it can appear while the fetch is
                  // still running.
                  Toast.makeText(this.k(), "加载数据……", Toast.LENGTH_SHORT).show();
               }
            }
         }
      }
   }

   @Override
   public final void x(Bundle bundle) {
      super.x(bundle);
      this.viewModel = (StateViewModel) new ViewModelResolver(this).get(StateViewModel.class);
      Bundle arguments = this.m;
      if (arguments != null) {
         Serializable serializable = arguments.getSerializable("CARD");
         if (serializable != null) {
            this.card = (Card) serializable;
         }
      }

   }

   @Override
   public final View y(LayoutInflater inflater, ViewGroup container) {
      d_2.o(inflater, "inflater");
      // attachToRoot is false: the view is returned unattached and container only supplies layout
      // parameters.
      View view = inflater.inflate(2131492986, container, false);
      d_2.n(view, "inflater.inflate(R.layou…review, container, false)");
      return view;
   }
}
