/*
 * Shows a read-only preview of the card held in the ShareModel by choosing a preview fragment that
 * matches the card's type. J gets the shared model, and b0 places the chosen fragment into
 * R.id.fragment_container through a transaction. A missing card, a missing type, or an unlisted
 * type returns early, so nothing is placed in the container.
 */
package cn.rendanix.app.view.content.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.widget.Toolbar;

import base.app.core.ui.ShareModel;
import base.app.core.ui.content.fragment.BlankPreviewFragment;
import base.app.core.ui.content.fragment.EssayPreviewFragment;
import base.app.core.ui.content.fragment.GlossaryPreviewFragment;
import base.app.core.ui.content.fragment.JudgementPreviewFragment;
import base.app.core.ui.content.fragment.MultiplePreviewFragment;
import base.app.core.ui.content.fragment.SinglePreviewFragment;

import o0.k.b.a;
import o0.k.b.l;
import o0.o.n0_2;

public final class CardPreviewFragment extends l {

  public ShareModel shareModel;

  @Override
  public View M(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState
  ) {
    return inflater.inflate(R.layout.fragment_card_preview, container, false);
  }

  @Override
  public void J(Bundle savedInstanceState) {
    super.J(savedInstanceState);
    shareModel = new n0_2(h0()).a(ShareModel.class);
  }

  @Override
  public void b0(
    final View view,
    Bundle savedInstanceState
  ) {
    Toolbar toolbar = view.findViewById(R.id.toolbar);
    final FragmentContainerView container = view.findViewById(R.id.fragment_container);

    /*
     * 替换卡片预览片段
     */
    final FragmentManager fragmentManager = i();
    final a fragmentTransaction = new a(fragmentManager);

    // A null card and a card with a null type are treated the same: the method returns before any
    // fragment is chosen.
    final Card card = shareModel.card;
    final String type = card != null ? card.getType() : null;
    if (type == null) {
      return;
    }

    final l fragment;
    // Only six type strings have a preview; 知识点 or any other value reaches default and shows
    // nothing.
    switch (type) {
      case "单选题":
        fragment = new SinglePreviewFragment();
        break;
      case "多选题":
        fragment = new MultiplePreviewFragment();
        break;
      case "填空题":
        fragment = new BlankPreviewFragment();
        break;
      case "判断题":
        fragment = new JudgementPreviewFragment();
        break;
      case "名词解释":
        fragment = new GlossaryPreviewFragment();
        break;
      case "问答题":
        fragment = new EssayPreviewFragment();
        break;
      default:
        return;
    }

    // This point is reached only after a case matched, so fragment is always assigned here.
    fragmentTransaction.f(
      R.id.fragment_container,
      fragment
    );
    fragmentTransaction.c();
  }
}
