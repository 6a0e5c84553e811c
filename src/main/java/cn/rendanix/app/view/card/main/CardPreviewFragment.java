/*
 * Shows a preview of one card. onCreate turns the JSON string under "ARG_CARD" into the card
 * field. onViewCreated then picks a child fragment for the card's type and passes the card back
 * under the same "ARG_CARD" key as a string from i_2. onCreate has to run first, because
 * onViewCreated reads card right away.
 */
package cn.rendanix.app.view.card.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import c2.JsonUtil;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.widget.Toolbar;

import h6.i_2;

import n2.BackXFragment;
import n2.FillBlankFragment;
import n2.JudgeFragment;
import n2.KnowledgeFragment;
import n2.MultipleChoiceFragment;
import n2.PictureSetFragment;
import n2.QuestionAnswerFragment;
import n2.SingleChoiceFragment;
import n2.TermExplainFragment;

public final class CardPreviewFragment extends Fragment {

    /**
     * Set only in onCreate, and only when the arguments hold a non-null "ARG_CARD" string.
     */
    public Card card;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_card_preview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        FragmentContainerView container = view.findViewById(R.id.fragment_container);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment previewFragment = null;
        Bundle args = new Bundle();
        // The switch needs card to be set by onCreate. The type must match one of the literal
        // labels below exactly.
        String type = card.getType();

        // Pick the preview page that matches the card type
        switch (type) {
            // All nine branches do the same thing apart from the fragment class. Each child gets
            // the card under the same "ARG_CARD" key, so it reads the card the way onCreate here
            // does.
            case "单选题":
                previewFragment = new SingleChoiceFragment();
                args.putString("ARG_CARD", new i_2().h(card));
                break;
            case "名词解释":
                previewFragment = new TermExplainFragment();
                args.putString("ARG_CARD", new i_2().h(card));
                break;
            case "问答题":
                previewFragment = new QuestionAnswerFragment();
                args.putString("ARG_CARD", new i_2().h(card));
                break;
            case "填空题":
                previewFragment = new FillBlankFragment();
                args.putString("ARG_CARD", new i_2().h(card));
                break;
            case "多选题":
                previewFragment = new MultipleChoiceFragment();
                args.putString("ARG_CARD", new i_2().h(card));
                break;
            case "判断题":
                previewFragment = new JudgeFragment();
                args.putString("ARG_CARD", new i_2().h(card));
                break;
            case "背个X":
                previewFragment = new BackXFragment();
                args.putString("ARG_CARD", new i_2().h(card));
                break;
            case "图集":
                previewFragment = new PictureSetFragment();
                args.putString("ARG_CARD", new i_2().h(card));
                break;
            case "知识点":
                previewFragment = new KnowledgeFragment();
                args.putString("ARG_CARD", new i_2().h(card));
                break;
            // For a type with no matching branch, the method returns before anything is added or
            // committed, so the fragment_container stays empty.
            default:
                return;
        }
        // The arguments are attached before the transaction is committed, so the child can find
        // "ARG_CARD" in its own onCreate.
        previewFragment.setArguments(args);
        ft.f(R.id.fragment_container, previewFragment);
        ft.c();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle cardBundle = getArguments();
        if (cardBundle != null) {
            String cardType = cardBundle.getString("ARG_CARD");
            if (cardType != null) {
                // JsonUtil parses the string with Card.class as the target type. The card is then
                // ready before onViewCreated runs.
                card = (Card) JsonUtil.fromJson(cardType, Card.class, "Gson().fromJson(this, Card::class.java)");
            }
        }
    }
}
