/*
 * Shows a list of study cards in one of three row styles, chosen by the mode passed at
 * construction. The one shared state is the cards list: setCards fills it with an ItemStatus
 * wrapper per Card, and getItemCount, onBindViewHolder and getCheckedCards all read that list.
 * onCreateViewHolder picks a layout and holder class for the mode. onBindViewHolder casts to that
 * same holder class, fills in the card's counts, accuracy and familiarity, and attaches click and
 * long-click objects to the row. The inMultiSelect flag is read only while binding, so a change
 * reaches rows only when they are next rebound.
 */
package app.cards;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickAdapterListener;
import app.adapter.ItemLongClickListener;
import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import app.collect.CollectionHelper;
import app.listener.OnItemClickListener;
import app.listener.OnItemLongClickListener;
import app.ui.adapter.StatsHolder;
import app.ui.adapter.WrongCardItemHolder;
import app.utils.ColorUtils;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.ItemStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

// Mode 0 shows the wrong cards of a book, mode 1 memory cards, any other mode wrong cards.
public final class CardAdapter2 extends BaseAdapter {
    /**
     * Set through setListener in every mode and not read inside this class; the row click objects
     * receive the adapter itself.
     */
    public OnItemClickListener listener;
    public final int mode;
    /**
     * Read on each bind: true shows the check icon, and in modes other than 0 also hides the more
     * icon; visible rows change only after they are rebound.
     */
    public boolean inMultiSelect;
    /**
     * Holds one ItemStatus wrapper per Card, in display order; the list object is final, so
     * setCards clears and refills it instead of replacing it.
     */
    public final ArrayList cards;
    /**
     * Not assigned or read in this class; it is set from outside.
     */
    public OnItemLongClickListener longListener;

    /**
     * Every mode ends with an empty cards list, and the mode is stored first so every later call
     * can branch on it.
     */
    public CardAdapter2(int i) {
        this.mode = i;
        switch (i) {
            case 1:
                break;
            case 2:
                break;
            default:
                this.cards = new ArrayList();
                return;
        }
        this.cards = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // All modes count the same list, so the row count equals the number of cards last passed
        // to setCards.
        switch (this.mode) {
            case 0:
                return this.cards.size();
            case 1:
                return this.cards.size();
            default:
                return this.cards.size();
        }
    }

    /**
     * Casts the holder to the class that onCreateViewHolder builds for the same mode, so the two
     * switches must stay in step or a ClassCastException follows. Every branch reads cards.get(i),
     * so i must be below cards.size().
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        ArrayList arrayList = this.cards;
        // The filled check icon is the default; modes other than 0 replace it with the blank box
        // when the item is not selected.
        int i3 = R.drawable.ic_check;
        int i4 = 0;
        switch (this.mode) {
            case 0:
                WrongCardHolder cardHolder2 = (WrongCardHolder) baseViewHolder;
                TextView textView = cardHolder2.tvPosition;
                // Positions are shown counting from one, so the first row reads 1.
                textView.setText(String.valueOf(i + 1));
                Card card = (Card) ((ItemStatus) arrayList.get(i)).getData();
                String title = card.getTitle();
                cardHolder2.tvTitle.setText(title);
                String type = card.getType();
                cardHolder2.tvType.setText(type);
                String valueOf = String.valueOf(card.getFamiliarity());
                TextView textView2 = cardHolder2.tvFamiliarity;
                textView2.setText(valueOf);
                // The colour is looked up by the card's familiarity value and must be a Number;
                // its int form becomes the tint of the familiarity label.
                Object obj = ColorUtils.familiarColors.get(card.getFamiliarity());
                com.google.android.material.datepicker.d_2.n(obj, "ColorUtils.familiarColors[familiarity]");
                textView2.setBackgroundTintList(ColorStateList.valueOf(((Number) obj).intValue()));
                // 0 is View.VISIBLE and 8 is View.GONE, so in this mode the label is shown only
                // for memory cards, although its text and tint are always set.
                if (!card.isMemory()) {
                    i4 = 8;
                }
                textView2.setVisibility(i4);
                String concat$16 = androidx.activity.e_2.m("错误：", card.getIncorrect());
                cardHolder2.tvIncorrect.setText(concat$16);
                String concat$15 = androidx.activity.e_2.m("正确：", card.getCorrect());
                cardHolder2.tvCorrect.setText(concat$15);
                // Accuracy is a fraction scaled to a whole percent by truncation: 0.876 becomes
                // 87, and the doubled %% prints a single percent sign after it.
                String format = String.format("正确率：%d%%", Arrays.copyOf(new Object[]{Integer.valueOf((int) (card.getAccuracy() * 100))}, 1));
                com.google.android.material.datepicker.d_2.n(format, "format(format, *args)");
                cardHolder2.tvAccuracy.setText(format);
                // The row's selected state mirrors the ItemStatus flag, which getCheckedCards
                // reads later.
                cardHolder2.rootView.setSelected(((ItemStatus) arrayList.get(i)).getSelected());
                // In this mode the check icon is only shown or hidden; no image is set on it here.
                cardHolder2.ivCheck.setVisibility(this.inMultiSelect ? 0 : 8);
                // Each bind creates new listeners that capture this adapter, the holder and
                // position i. setCards calls notifyDataSetChanged, so rows are rebound and the
                // captured positions are replaced after the list changes.
                cardHolder2.rootView.setOnClickListener(new ClickAdapterListener(this, cardHolder2, i, 5));
                cardHolder2.rootView.setOnLongClickListener(new ItemLongClickListener(this, cardHolder2, i, 7));
                return;
            case 1:
                StatsHolder statsHolder = (StatsHolder) baseViewHolder;
                statsHolder.positionView.setText(String.valueOf(i + 1));
                Card card2 = (Card) ((ItemStatus) arrayList.get(i)).getData();
                String type2 = card2.getType();
                statsHolder.typeView.setText(type2);
                String title2 = card2.getTitle();
                statsHolder.titleView.setText(title2);
                String concat3 = androidx.activity.e_2.m("错误：", card2.getIncorrect());
                statsHolder.incorrectView.setText(concat3);
                String concat2 = androidx.activity.e_2.m("正确：", card2.getCorrect());
                statsHolder.correctView.setText(concat2);
                String format2 = String.format("正确率：%d%%", Arrays.copyOf(new Object[]{Integer.valueOf((int) (card2.getAccuracy() * 100))}, 1));
                com.google.android.material.datepicker.d_2.n(format2, "format(format, *args)");
                statsHolder.accuracyView.setText(format2);
                TextView textView3 = statsHolder.familiarityView;
                // Here the label's text and tint are set only for memory cards; for other cards it
                // is simply hidden.
                if (card2.isMemory()) {
                    textView3.setVisibility(View.VISIBLE);
                    textView3.setText(String.valueOf(card2.getFamiliarity()));
                    Object obj2 = ColorUtils.familiarColors.get(card2.getFamiliarity());
                    com.google.android.material.datepicker.d_2.n(obj2, "ColorUtils.familiarColors[familiarity]");
                    textView3.setBackgroundTintList(ColorStateList.valueOf(((Number) obj2).intValue()));
                } else {
                    textView3.setVisibility(View.GONE);
                }
                ItemStatus itemStatus = (ItemStatus) arrayList.get(i);
                statsHolder.rootView.setSelected(itemStatus.getSelected());
                ImageView imageView = statsHolder.checkView;
                // A selected item keeps the filled check icon; any other item gets the blank box.
                if (!itemStatus.getSelected()) {
                    i3 = R.drawable.ic_check_box_blank;
                }
                imageView.setImageResource(i3);
                statsHolder.rootView.setSelected(((ItemStatus) arrayList.get(i)).getSelected());
                boolean z = this.inMultiSelect;
                ImageView imageView2 = statsHolder.moreView;
                // Multi-select swaps the more icon for the checkbox; outside multi-select the
                // checkbox is hidden and the more icon comes back.
                if (z) {
                    imageView2.setVisibility(View.GONE);
                    statsHolder.checkView.setVisibility(View.VISIBLE);
                } else {
                    statsHolder.checkView.setVisibility(View.GONE);
                    imageView2.setVisibility(View.VISIBLE);
                }
                statsHolder.rootView.setOnClickListener(new ClickAdapterListener(this, statsHolder, i, 17));
                statsHolder.rootView.setOnLongClickListener(new ItemLongClickListener(this, statsHolder, i, 12));
                return;
            default:
                // Same steps as mode 1, but on a WrongCardItemHolder and with different listener
                // arguments.
                WrongCardItemHolder wrongCardItemHolder = (WrongCardItemHolder) baseViewHolder;
                wrongCardItemHolder.positionView.setText(String.valueOf(i + 1));
                Card card3 = (Card) ((ItemStatus) arrayList.get(i)).getData();
                String type3 = card3.getType();
                wrongCardItemHolder.typeView.setText(type3);
                String title3 = card3.getTitle();
                wrongCardItemHolder.titleView.setText(title3);
                String concat = androidx.activity.e_2.m("错误：", card3.getIncorrect());
                wrongCardItemHolder.incorrectView.setText(concat);
                String concat$12 = androidx.activity.e_2.m("正确：", card3.getCorrect());
                wrongCardItemHolder.correctView.setText(concat$12);
                String format3 = String.format("正确率：%d%%", Arrays.copyOf(new Object[]{Integer.valueOf((int) (card3.getAccuracy() * 100))}, 1));
                com.google.android.material.datepicker.d_2.n(format3, "format(format, *args)");
                wrongCardItemHolder.accuracyView.setText(format3);
                TextView textView4 = wrongCardItemHolder.familiarityView;
                if (card3.isMemory()) {
                    textView4.setVisibility(View.VISIBLE);
                    textView4.setText(String.valueOf(card3.getFamiliarity()));
                    Object obj3 = ColorUtils.familiarColors.get(card3.getFamiliarity());
                    com.google.android.material.datepicker.d_2.n(obj3, "ColorUtils.familiarColors[familiarity]");
                    textView4.setBackgroundTintList(ColorStateList.valueOf(((Number) obj3).intValue()));
                } else {
                    textView4.setVisibility(View.GONE);
                }
                ItemStatus itemStatus2 = (ItemStatus) arrayList.get(i);
                wrongCardItemHolder.rootView.setSelected(itemStatus2.getSelected());
                ImageView imageView3 = wrongCardItemHolder.checkView;
                if (!itemStatus2.getSelected()) {
                    i3 = R.drawable.ic_check_box_blank;
                }
                imageView3.setImageResource(i3);
                wrongCardItemHolder.rootView.setSelected(((ItemStatus) arrayList.get(i)).getSelected());
                boolean z2 = this.inMultiSelect;
                ImageView imageView4 = wrongCardItemHolder.moreView;
                if (z2) {
                    imageView4.setVisibility(View.GONE);
                    wrongCardItemHolder.checkView.setVisibility(View.VISIBLE);
                } else {
                    wrongCardItemHolder.checkView.setVisibility(View.GONE);
                    imageView4.setVisibility(View.VISIBLE);
                }
                wrongCardItemHolder.rootView.setOnClickListener(new ClickAdapterListener(this, wrongCardItemHolder, i, 18));
                wrongCardItemHolder.rootView.setOnLongClickListener(new ItemLongClickListener(this, wrongCardItemHolder, i, 14));
                return;
        }
    }

    /**
     * Ignores the view type argument. The layout and holder depend only on the mode:
     * item_book_wrong with WrongCardHolder for 0, item_card_memory with StatsHolder for 1, and
     * item_card_wrong with WrongCardItemHolder for any other mode.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int i) {
        switch (this.mode) {
            case 0:
                View inflate = androidx.activity.e_2.l(parent, "parent", R.layout.item_book_wrong, parent, false,
                        "from(parent.context)\n   \u2026ook_wrong, parent, false)");
                return new WrongCardHolder(inflate);
            case 1:
                View inflate2 = androidx.activity.e_2.l(parent, "parent", R.layout.item_card_memory, parent, false,
                        "from(parent.context)\n   \u2026rd_memory, parent, false)");
                return new StatsHolder(inflate2);
            default:
                View inflate3 = androidx.activity.e_2.l(parent, "parent", R.layout.item_card_wrong, parent, false,
                        "from(parent.context)\n   \u2026ard_wrong, parent, false)");
                return new WrongCardItemHolder(inflate3);
        }
    }

    // Returns the cards of all selected items.
    public final List getCheckedCards() {
        ArrayList arrayList = this.cards;
        ArrayList list = new ArrayList();
        // The first pass keeps the selected ItemStatus entries in list order; if nothing is
        // selected, the result is an empty list.
        for (Object obj : arrayList) {
            if (((ItemStatus) obj).getSelected()) {
                list.add(obj);
            }
        }
        // The second pass unwraps each kept entry into its Card; the initial capacity comes from
        // CollectionHelper.sizeOrDefault.
        ArrayList arrayList2 = new ArrayList(CollectionHelper.sizeOrDefault(list));
        for (Object obj : list) {
            arrayList2.add((Card) ((ItemStatus) obj).getData());
        }
        return arrayList2;
    }

    /**
     * Replaces the shown cards with the given list, in the same order, whatever the mode. Each
     * Card gets a new ItemStatus, so selection held by the old wrappers is not carried over, and
     * every element must be a Card or the cast throws.
     */
    public final void setCards(List list) {
        ArrayList arrayList = this.cards;
        int i = this.mode;
        switch (i) {
            case 0:
                com.google.android.material.datepicker.d_2.o(list, "list");
                // Clearing first means each call replaces the whole content instead of appending
                // to it.
                arrayList.clear();
                ArrayList arrayList2 = new ArrayList(CollectionHelper.sizeOrDefault(list));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList2.add(new ItemStatus((Card) it.next()));
                }
                arrayList.addAll(arrayList2);
                break;
            case 1:
                com.google.android.material.datepicker.d_2.o(list, "list");
                arrayList.clear();
                ArrayList arrayList3 = new ArrayList(CollectionHelper.sizeOrDefault(list));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    arrayList3.add(new ItemStatus((Card) it2.next()));
                }
                arrayList.addAll(arrayList3);
                break;
            default:
                com.google.android.material.datepicker.d_2.o(list, "list");
                arrayList.clear();
                ArrayList arrayList4 = new ArrayList(CollectionHelper.sizeOrDefault(list));
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    arrayList4.add(new ItemStatus((Card) it3.next()));
                }
                arrayList.addAll(arrayList4);
                break;
        }
        // A single full redraw covers both the removed rows and the added ones.
        notifyDataSetChanged();
    }

    /**
     * Stores one click listener whatever the mode; a later call replaces the earlier one.
     */
    public final void setListener(OnItemClickListener onItemClickListener) {
        switch (this.mode) {
            case 0:
                this.listener = onItemClickListener;
                break;
            case 1:
                this.listener = onItemClickListener;
                break;
            default:
                this.listener = onItemClickListener;
                break;
        }
    }
}
