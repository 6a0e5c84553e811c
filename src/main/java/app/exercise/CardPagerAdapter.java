/*
 * Feeds a ViewPager2 with one page per entry of the shared AppState.items list, where each entry
 * is a CardStatus whose Card decides the page. Item count and stable item ids come straight from
 * that list, so the list and the pager's view of it must stay in step. createFragment records the
 * id of every card it builds a page for in itemIds, and containsItem answers only from that set.
 * Each page fragment receives nothing but its position under the "POSITION" key, so it has to look
 * its card up in the same list.
 */
package app.exercise;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.m0_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.quiz.CardDetailFragment;
import app.quiz.EssayCardFragment;
import app.quiz.EnglishCardFragment;
import app.quiz.JudgementFragment;
import app.quiz.KnowledgeFragment;
import app.quiz.MultipleChoiceFragment;
import app.quiz.PictureFragment;
import app.quiz.ReciteFragment;
import app.state.AppState;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.CardStatus;
import com.google.android.material.datepicker.d_2;

import java.util.HashSet;

public final class CardPagerAdapter extends FragmentStateAdapter {
    // Ids of the cards whose pages have been created.
    public final HashSet itemIds;

    public CardPagerAdapter(FragmentActivity activity) {
        super(activity);
        this.itemIds = new HashSet();
    }

    @Override
    public int getItemCount() {
        m0_2 liveData = AppState.liveData;
        // An empty list gives zero pages, and valid positions run from 0 to size minus 1.
        return AppState.items.size();
    }

    @Override
    public long getItemId(int position) {
        m0_2 liveData = AppState.liveData;
        // The stable id is the card's own id rather than the position, so a card that moves keeps
        // its id, and two entries sharing a card id would collide.
        return ((CardStatus) AppState.items.get(position)).getCard().getId();
    }

    @Override
    public boolean containsItem(long itemId) {
        // An id that createFragment has never seen returns false, even if that card is still in
        // the list.
        return this.itemIds.contains(Long.valueOf(itemId));
    }

    @Override
    public Fragment createFragment(int position) {
        m0_2 liveData = AppState.liveData;
        Object obj = AppState.items.get(position);
        Card card = ((CardStatus) obj).getCard();
        // The id is recorded before the type switch, so it is kept even when no case matches.
        this.itemIds.add(Long.valueOf(card.getId()));
        Fragment fragment = null;
        // Matching is exact on the type string, and a null type throws NullPointerException.
        switch (card.getType()) {
            case "单选题":
                fragment = new ReciteFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("POSITION", position);
                fragment.setArguments(bundle);
                break;
            case "多选题":
                fragment = new MultipleChoiceFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("POSITION", position);
                fragment.setArguments(bundle2);
                break;
            case "判断题":
                fragment = new JudgementFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("POSITION", position);
                fragment.setArguments(bundle3);
                break;
            case "图集":
                fragment = new PictureFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("POSITION", position);
                fragment.setArguments(bundle4);
                break;
            case "问答题":
                fragment = new EssayCardFragment();
                Bundle bundle5 = new Bundle();
                bundle5.putInt("POSITION", position);
                fragment.setArguments(bundle5);
                break;
            case "名词解释":
                fragment = new CardDetailFragment();
                Bundle bundle6 = new Bundle();
                bundle6.putInt("POSITION", position);
                fragment.setArguments(bundle6);
                break;
            case "知识点":
                fragment = new KnowledgeFragment();
                Bundle bundle7 = new Bundle();
                bundle7.putInt("POSITION", position);
                fragment.setArguments(bundle7);
                break;
            case "英文":
                fragment = new EnglishCardFragment();
                Bundle bundle8 = new Bundle();
                bundle8.putInt("POSITION", position);
                fragment.setArguments(bundle8);
                break;
        }
        // fragment is still null here when the type matched none of the cases.
        d_2.l(fragment);
        return fragment;
    }
}
