package cn.rendanix.app.ui.card.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.e_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t0_2;
import androidx.fragment.app.a_2;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import java.io.Serializable;

import app.ui.card.EssayFragment;
import app.ui.card.GlossaryFragment;
import app.ui.card.JudgementFragment;
import app.ui.card.ClozeFragment;
import app.ui.card.MultipleChoiceFragment;
import app.ui.card.PictureFragment;
import app.ui.card.SingleChoiceFragment;
import app.ui.card.TextSpanFragment;

public final class CardPreviewFragment extends androidx.fragment.app.y_2 {
   public Card card;

   @Override
   public final void x(Bundle bundle) {
      super.x(bundle);
      Bundle arguments = this.m;
      if (arguments != null) {
         Serializable serializable = arguments.getSerializable("CARD");
         if (serializable != null) {
            card = (Card) serializable;
         }
      }
   }

   @Override
   public final View y(LayoutInflater inflater, ViewGroup container) {
      d_2.o(inflater, "inflater");
      View view = inflater.inflate(2131492986, container, false);
      d_2.n(view, "inflater.inflate(R.layou\u2026review, container, false)");
      return view;
   }

   @Override
   public final void I(View view) {
      Toolbar toolbar = (Toolbar) e_2.k(view, "view", 2131297242, "view.findViewById(R.id.toolbar)");
      t0_2 fragmentManager = h();
      // getClass() throws NullPointerException if h() returned null, before a transaction is built
      // on it.
      fragmentManager.getClass();
      a_2 transaction = new a_2(fragmentManager);
      Card card = this.card;
      if (card == null) {
         d_2.f0("card");
         throw null;
      }
      // Every case that breaks assigns all three of these locals, which lets the shared code after
      // the switch use them, while the default case returns. A switch on a String compares with
      // equals, so the type must match a case exactly, and a null type throws
      // NullPointerException.
      Fragment fragment;
      Bundle bundle;
      Card argument;
      // Pick the preview page that matches the card type
      switch (card.getType()) {
         case "\u56fe\u96c6":
            fragment = new PictureFragment();
            bundle = new Bundle();
            argument = this.card;
            if (argument == null) {
               d_2.f0("card");
               throw null;
            }
            break;
         case "\u82f1\u6587":
            fragment = new TextSpanFragment();
            bundle = new Bundle();
            argument = this.card;
            if (argument == null) {
               d_2.f0("card");
               throw null;
            }
            break;
         case "\u5224\u65ad\u9898":
            fragment = new JudgementFragment();
            bundle = new Bundle();
            argument = this.card;
            if (argument == null) {
               d_2.f0("card");
               throw null;
            }
            break;
         case "\u5355\u9009\u9898":
            fragment = new SingleChoiceFragment();
            bundle = new Bundle();
            argument = this.card;
            if (argument == null) {
               d_2.f0("card");
               throw null;
            }
            break;
         case "\u591a\u9009\u9898":
            fragment = new MultipleChoiceFragment();
            bundle = new Bundle();
            argument = this.card;
            if (argument == null) {
               d_2.f0("card");
               throw null;
            }
            break;
         case "\u77e5\u8bc6\u70b9":
            fragment = new ClozeFragment();
            bundle = new Bundle();
            argument = this.card;
            if (argument == null) {
               d_2.f0("card");
               throw null;
            }
            break;
         case "\u95ee\u7b54\u9898":
            fragment = new EssayFragment();
            bundle = new Bundle();
            argument = this.card;
            if (argument == null) {
               d_2.f0("card");
               throw null;
            }
            break;
         case "\u540d\u8bcd\u89e3\u91ca":
            fragment = new GlossaryFragment();
            bundle = new Bundle();
            argument = this.card;
            if (argument == null) {
               d_2.f0("card");
               throw null;
            }
            break;
         // For an unrecognised type, the method returns without handing any fragment to the
         // transaction.
         default:
            return;
      }
      // The chosen page receives the card under the same "CARD" key that this fragment read it
      // from.
      bundle.putSerializable("CARD", argument);
      fragment.setArguments(bundle);
      transaction.i(2131296623, fragment);
      transaction.d(false);
   }
}
