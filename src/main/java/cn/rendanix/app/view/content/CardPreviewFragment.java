/*
 * Shows one card by choosing a preview fragment that matches the card's type. K decodes the
 * ARG_CARD argument into card. c0 then switches on card.getType(), gives the chosen preview a new
 * Bundle holding the card under ARG_CARD again, hands it to transaction.f and calls
 * transaction.c().
 */
package cn.rendanix.app.view.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.widget.Toolbar;

import shared.app.core.view.content.preview.BeigeXPreviewFragment;
import shared.app.core.view.content.preview.BlankPreviewFragment;
import shared.app.core.view.content.preview.EssayPreviewFragment;
import shared.app.core.view.content.preview.GlossaryPreviewFragment;
import shared.app.core.view.content.preview.JudgementPreviewFragment;
import shared.app.core.view.content.preview.KnowledgePreviewFragment;
import shared.app.core.view.content.preview.MultiplePreviewFragment;
import shared.app.core.view.content.preview.SinglePreviewFragment;

import p0.k.b.m;

import q0.a.a.a.a;
import q0.c.c.i;

public final class CardPreviewFragment extends m {

  /**
   * Set only in K from ARG_CARD; c0 reads its type without a null check, so this fragment needs
   * that argument.
   */
  public Card card;

  @Override
  public void K(Bundle savedInstanceState) {
    super.K(savedInstanceState);

    Bundle args = this.j_2;
    if (args != null) {
      // 获取原始卡片内容
      String itemCardJson = args.getString("ARG_CARD");
      if (itemCardJson != null) {
        card = (Card) a.v(itemCardJson, Card.class, "Gson().fromJson(this, Card::class.java)");
      }
    }
  }

  @Override
  public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_card_preview, container, false);
  }

  @Override
  public void c0(View view, Bundle savedInstanceState) {
    Toolbar toolbar = view.findViewById(R.id.toolbar);
    FragmentContainerView container = view.findViewById(R.id.fragment_container);

    // Fragment 切换
    p0.k.b.a transaction = new p0.k.b.a(i());
    m fragment;
    Bundle bundle;
    // The eight case strings are the same type names CardEditFragment stores in Card.type, so each
    // kind of card it builds has a preview here.
    switch (card.getType()) {
      case "单选题":
        fragment = new SinglePreviewFragment();
        bundle = new Bundle();
        // Each preview gets its own new Bundle, with the card turned back into a string by new
        // i().g(card) under the same ARG_CARD key this fragment read.
        bundle.putString("ARG_CARD", new i().g(card));
        fragment.p0(bundle);
        // Every case passes its preview to transaction.f with the same id, so only the card type
        // decides which preview class is used.
        transaction.f(2131296531, fragment);
        break;
      case "多选题":
        fragment = new MultiplePreviewFragment();
        bundle = new Bundle();
        bundle.putString("ARG_CARD", new i().g(card));
        fragment.p0(bundle);
        transaction.f(2131296531, fragment);
        break;
      case "判断题":
        fragment = new JudgementPreviewFragment();
        bundle = new Bundle();
        bundle.putString("ARG_CARD", new i().g(card));
        fragment.p0(bundle);
        transaction.f(2131296531, fragment);
        break;
      case "问答题":
        fragment = new EssayPreviewFragment();
        bundle = new Bundle();
        bundle.putString("ARG_CARD", new i().g(card));
        fragment.p0(bundle);
        transaction.f(2131296531, fragment);
        break;
      case "名词解释":
        fragment = new GlossaryPreviewFragment();
        bundle = new Bundle();
        bundle.putString("ARG_CARD", new i().g(card));
        fragment.p0(bundle);
        transaction.f(2131296531, fragment);
        break;
      case "填空题":
        fragment = new BlankPreviewFragment();
        bundle = new Bundle();
        bundle.putString("ARG_CARD", new i().g(card));
        fragment.p0(bundle);
        transaction.f(2131296531, fragment);
        break;
      case "知识点":
        fragment = new KnowledgePreviewFragment();
        bundle = new Bundle();
        bundle.putString("ARG_CARD", new i().g(card));
        fragment.p0(bundle);
        transaction.f(2131296531, fragment);
        break;
      case "背个X":
        fragment = new BeigeXPreviewFragment();
        bundle = new Bundle();
        bundle.putString("ARG_CARD", new i().g(card));
        fragment.p0(bundle);

        transaction.f(2131296531, fragment);
        break;
      // An unknown type returns before transaction.c() is reached, with no preview passed to f.
      default:
        return;
    }
    // Reached only after one of the eight cases has called f.
    transaction.c();
  }
}
