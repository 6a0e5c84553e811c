/*
 * Binds a list of Card records into RecyclerView rows in one of three layouts chosen by the
 * constructor's mode, and keeps per-row selection state where cards are wrapped in ItemStatus. The
 * mode is fixed at construction and steers each method through a switch, so items, payload and the
 * holder type must agree with it: 0 builds CardViewHolder rows, 1 builds ReviewHolder rows, and
 * any other value builds ContentViewHolder rows. Data enters through setCards, which rebuilds
 * items and, in the content layout, the placeholder list in payload. The selection methods then
 * change ItemStatus flags and call notifyDataSetChanged so every row is rebound. Row taps go
 * through listener objects that capture the adapter, holder and position and forward to the
 * listeners stored in the public fields.
 */
package app.cards;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickAdapterListener;
import app.adapter.ItemLongClickListener;
import app.book.RefreshCallback;
import app.collections.CollectionHelper;
import app.collections.CollectionOpsKt;
import app.content.ContentPlaceholder;
import app.content.ContentViewHolder;
import layer.LayerBaseView;
import app.listener.OnItemClickListener;
import app.listener.OnItemLongClickListener;
import app.listener.SelectionListener;
import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import app.text2.ColorPalette;
import app.ui.adapter.ReviewHolder;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.ItemStatus;

import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// mode 0 and 1 keep cards wrapped in ItemStatus, mode 2 keeps plain cards with one placeholder each in payload
public final class CardAdapter extends BaseAdapter {
    /**
     * Receives row and more-icon taps forwarded by CardClickListener, and is null until
     * setOnItemClickListener runs; while it is null those taps are dropped.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Set through setOnItemLongClickListener and null until then.
     */
    public OnItemLongClickListener itemLongClickListener;
    /**
     * Fixed at construction. In onCreateViewHolder and onBindViewHolder, any value other than 0
     * and 1 uses the content layout.
     */
    public final int mode;
    /**
     * Read on every bind to choose which of the check and more icons is visible, and flipped by
     * toggleSelectionMode.
     */
    public boolean selectionMode;
    /**
     * Starts as an empty list from this initializer, so a mode whose constructor branch assigns
     * nothing still has a non-null list.
     */
    public List items = new ArrayList();
    /**
     * Its type depends on mode: the constructor creates a List here for mode 2, while other modes
     * keep the callback given to setSelectionListener, which is null until that call.
     */
    public Object payload;

    /**
     * Maps a card type string to a drawable resource id. The switch on hashCode only narrows the
     * candidates, and each case confirms the match with equals, so a colliding string still falls
     * through to the fallback id 2131231034. str must be non-null because hashCode is called on
     * it.
     */
    public static int iconForType(String str) {
        switch (str.hashCode()) {
            case 21053871:
                if (str.equals("判断题")) {
                    return 2131230970;
                }
                break;
            case 21683140:
                // single choice questions use the default icon
                str.equals("单选题");
                break;
            case 23102537:
                if (str.equals("多选题")) {
                    return 2131230999;
                }
                break;
            case 37902898:
                if (str.equals("问答题")) {
                    return 2131230949;
                }
                break;
            case 676537767:
                if (str.equals("名词解释")) {
                    return 2131230958;
                }
                break;
        }
        return 2131231034;
    }

    /**
     * Both branches flip the flag and rebind every row, because onBindViewHolder decides from this
     * flag which icon each row shows.
     */
    public final void toggleSelectionMode() {
        switch (this.mode) {
            case 0:
                this.selectionMode = !this.selectionMode;
                notifyDataSetChanged();
                return;
            default:
                this.selectionMode = !this.selectionMode;
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Every branch returns items.size(), so the row count always equals the number of entries in
     * items, whatever the mode.
     */
    @Override
    public final int getItemCount() {
        int i = this.mode;
        List list = this.items;
        switch (i) {
            case 0:
                return list.size();
            case 1:
                return list.size();
            default:
                return list.size();
        }
    }

    /**
     * Fills the row at position i from items according to mode. The holder cast in each branch
     * must match the type onCreateViewHolder made for the same mode. The position captured by each
     * listener stays correct only until the next rebind, which every mutating method triggers with
     * notifyDataSetChanged.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, final int i) {
        int i2;
        int i3;
        int i4;
        int i6 = this.mode;
        List list = this.items;
        switch (i6) {
            case 0:
                CardViewHolder cardViewHolder = (CardViewHolder) baseViewHolder;
                ((CardViewHolder) baseViewHolder).positionView.setText(String.valueOf(i + 1));
                Card card = (Card) ((ItemStatus) list.get(i)).getData();
                ((CardViewHolder) baseViewHolder).typeView.setText(card.getType());
                ((CardViewHolder) baseViewHolder).titleView.setText(card.getTitle());
                List list2 = ColorPalette.colors;
                // Familiarity is used directly as an index into ColorPalette.colors, so it must
                // lie between 0 and the palette size minus one. The element is a Number, turned
                // into a color int for the badge tint.
                Object color = list2.get(card.getFamiliarity());
                d_2.n(color, "ColorUtils.familiarColors[familiarity]");
                ColorStateList valueOf = ColorStateList.valueOf(((Number) color).intValue());
                TextView textView = cardViewHolder.familiarityView;
                textView.setBackgroundTintList(valueOf);
                textView.setText(String.valueOf(card.getFamiliarity()));
                // The familiarity badge shows only when isMemory is true; GONE removes it from the
                // layout entirely.
                if (card.isMemory()) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                ItemStatus itemStatus = (ItemStatus) list.get(i);
                View itemView = cardViewHolder.itemView;
                // The row's selected state mirrors the wrapper flag, and the same flag picks one
                // of two check drawables.
                itemView.setSelected(itemStatus.getSelected());
                if (!((ItemStatus) list.get(i)).getSelected()) {
                    i2 = 2131231080;
                } else {
                    i2 = 2131231079;
                }
                ImageView imageView = cardViewHolder.checkIcon;
                imageView.setImageResource(i2);
                ImageView imageView2 = cardViewHolder.moreIcon;
                // In selection mode the check icon replaces the more icon, and outside it only the
                // more icon shows, so the two are never visible together.
                if (this.selectionMode) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView2.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.GONE);
                    imageView2.setVisibility(View.VISIBLE);
                }
                // The row listener and the more-icon listener below carry the same position, so a
                // receiver can tell them apart only by the view it is given.
                itemView.setOnClickListener(new CardClickListener(this, cardViewHolder, i, 0));
                itemView.setOnLongClickListener(new ItemLongClickListener(this, cardViewHolder, i, 2));
                imageView2.setOnClickListener(new CardClickListener(this, cardViewHolder, i, 1));
                return;
            case 1:
                // Binds the same data as mode 0, but the selected state goes on rootView instead
                // of itemView. Only rootView gets listeners; the more view has none of its own
                // here.
                ReviewHolder reviewHolder = (ReviewHolder) baseViewHolder;
                Card card2 = (Card) ((ItemStatus) list.get(i)).getData();
                ((ReviewHolder) baseViewHolder).typeView.setText(card2.getType());
                ((ReviewHolder) baseViewHolder).titleView.setText(card2.getTitle());
                ReviewHolder reviewHolder2 = (ReviewHolder) baseViewHolder;
                ReviewHolder reviewHolder3 = (ReviewHolder) baseViewHolder;
                reviewHolder3.positionView.setText(String.valueOf(i + 1));
                TextView textView2 = reviewHolder3.familiarityView;
                textView2.setText(String.valueOf(card2.getFamiliarity()));
                if (card2.isMemory()) {
                    textView2.setVisibility(View.VISIBLE);
                } else {
                    textView2.setVisibility(View.GONE);
                }
                // The same palette index rule applies as in mode 0.
                List list3 = ColorPalette.colors;
                Object color2 = list3.get(card2.getFamiliarity());
                d_2.n(color2, "ColorUtils.familiarColors[it.familiarity]");
                textView2.setBackgroundTintList(ColorStateList.valueOf(((Number) color2).intValue()));
                ItemStatus itemStatus2 = (ItemStatus) list.get(i);
                View view = reviewHolder.rootView;
                view.setSelected(itemStatus2.getSelected());
                if (!((ItemStatus) list.get(i)).getSelected()) {
                    i3 = 2131231080;
                } else {
                    i3 = 2131231079;
                }
                ImageView imageView3 = reviewHolder2.checkView;
                imageView3.setImageResource(i3);
                ImageView imageView4 = ((ReviewHolder) baseViewHolder).moreView;
                // The icon swap matches mode 0: the check view shows only in selection mode.
                if (this.selectionMode) {
                    imageView4.setVisibility(View.GONE);
                    imageView3.setVisibility(View.VISIBLE);
                } else {
                    imageView3.setVisibility(View.GONE);
                    imageView4.setVisibility(View.VISIBLE);
                }
                final int i9 = 11;
                view.setOnClickListener(new ClickAdapterListener(this, reviewHolder, i, 16));
                view.setOnLongClickListener(new ItemLongClickListener(this, reviewHolder, i, i9));
                return;
            default:
                // In the content layout, items holds plain Card objects, so nothing is unwrapped.
                // payload must hold an entry at index i, which setCards keeps in step with items.
                ContentViewHolder contentViewHolder = (ContentViewHolder) baseViewHolder;
                Card card3 = (Card) list.get(i);
                ((ContentViewHolder) baseViewHolder).titleView.setText(card3.getTitle());
                ((ContentViewHolder) baseViewHolder).iconView.setImageResource(iconForType(card3.getType()));
                ContentViewHolder contentViewHolder2 = (ContentViewHolder) baseViewHolder;
                ContentViewHolder contentViewHolder3 = (ContentViewHolder) baseViewHolder;
                ContentViewHolder contentViewHolder4 = (ContentViewHolder) baseViewHolder;
                contentViewHolder3.iconView.setImageResource(iconForType(card3.getType()));
                contentViewHolder2.titleView.setText(card3.getTitle());
                contentViewHolder4.positionView.setText(String.valueOf(i + 1));
                TextView textView3 = contentViewHolder3.familiarityView;
                textView3.setText(String.valueOf(card3.getFamiliarity()));
                if (card3.isMemory()) {
                    textView3.setVisibility(View.VISIBLE);
                } else {
                    textView3.setVisibility(View.GONE);
                }
                List list4 = ColorPalette.colors;
                Object color3 = list4.get(card3.getFamiliarity());
                d_2.n(color3, "ColorUtils.familiarColors[it.familiarity]");
                textView3.setBackgroundTintList(ColorStateList.valueOf(((Number) color3).intValue()));
                ((ContentPlaceholder) ((List) this.payload).get(i)).getClass();
                // This layout always binds its rows as unselected, whatever the flags elsewhere.
                contentViewHolder.itemView.setSelected(false);
                ImageView imageView5 = contentViewHolder2.moreIcon;
                // Here 0 and 8 are View.VISIBLE and View.GONE, so the more icon shows only while
                // selection mode is on.
                if (this.selectionMode) {
                    i4 = 0;
                } else {
                    i4 = 8;
                }
                imageView5.setVisibility(i4);
                final int i10 = 17;
                contentViewHolder2.itemView.setOnClickListener(new ClickAdapterListener(this, contentViewHolder2, i, 21));
                contentViewHolder2.itemView.setOnLongClickListener(new ItemLongClickListener(this, contentViewHolder2, i, i10));
                return;
        }
    }

    /**
     * Modes 0 and 1 inflate the same layout resource and differ only in the holder that wraps it,
     * while any other mode inflates the content layout. onBindViewHolder casts to the holder type
     * returned here for the same mode.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        switch (this.mode) {
            case 0:
                View inflate = e_2.l(recyclerView, "parent", 2131493070, recyclerView, false,
                        "from(parent.context).inf…em_card_2, parent, false)");
                return new CardViewHolder(inflate);
            case 1:
                View inflate2 = e_2.l(recyclerView, "parent", 2131493070, recyclerView, false,
                        "from(parent.context).inf…em_card_2, parent, false)");
                return new ReviewHolder(inflate2);
            default:
                View inflate3 = e_2.l(recyclerView, "parent", 2131493092, recyclerView, false,
                        "from(parent.context).inf…t_content, parent, false)");
                return new ContentViewHolder(inflate3);
        }
    }

    /**
     * Returns a new list of the cards unwrapped from items, in order, and both branches treat
     * every entry as an ItemStatus. Adding to or removing from the returned list leaves items
     * unchanged, though the Card objects are shared.
     */
    public final List getCards() {
        int i = this.mode;
        List list = this.items;
        switch (i) {
            case 0:
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(CollectionHelper.sizeOf(iterable));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    arrayList.add((Card) ((ItemStatus) it2.next()).getData());
                }
                return arrayList;
            default:
                Iterable iterable2 = (Iterable) list;
                ArrayList arrayList2 = new ArrayList(CollectionHelper.sizeOf(iterable2));
                Iterator it3 = iterable2.iterator();
                while (it3.hasNext()) {
                    arrayList2.add((Card) ((ItemStatus) it3.next()).getData());
                }
                return arrayList2;
        }
    }

    /**
     * Modes 0 and 1 unwrap ItemStatus, and every other mode expects items to hold Card objects directly.
     * The index must lie within items.
     */
    public final Card getCard(int i) {
        List list = this.items;
        switch (this.mode) {
            case 0:
            case 1:
                return (Card) ((ItemStatus) list.get(i)).getData();
            default:
                return (Card) list.get(i);
        }
    }

    /**
     * Works in two passes: it keeps the wrappers whose flag is set, then unwraps each into its
     * Card. The result keeps the order of items and is empty when nothing is selected. Example:
     * flags false, true, true give the second and third cards.
     */
    public final List getSelectedCards() {
        int i = this.mode;
        List list = this.items;
        switch (i) {
            case 0:
                Iterable iterable = (Iterable) list;
                ArrayList selected = new ArrayList();
                for (Object obj : iterable) {
                    if (((ItemStatus) obj).getSelected()) {
                        selected.add(obj);
                    }
                }
                ArrayList arrayList = new ArrayList(CollectionHelper.sizeOf(selected));
                for (ItemStatus itemStatus : (ArrayList<ItemStatus>) selected) {
                    arrayList.add((Card) itemStatus.getData());
                }
                return arrayList;
            default:
                Iterable iterable3 = (Iterable) list;
                ArrayList selected2 = new ArrayList();
                for (Object obj2 : iterable3) {
                    if (((ItemStatus) obj2).getSelected()) {
                        selected2.add(obj2);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionHelper.sizeOf(selected2));
                for (ItemStatus itemStatus2 : (ArrayList<ItemStatus>) selected2) {
                    arrayList2.add((Card) itemStatus2.getData());
                }
                return arrayList2;
        }
    }

    /**
     * Both branches return the same flag, whatever the mode.
     */
    public final boolean isSelectionMode() {
        switch (this.mode) {
            case 0:
                return this.selectionMode;
            default:
                return this.selectionMode;
        }
    }

    /**
     * Sets every wrapper's flag and rebinds all rows. Only the default branch then calls refresh
     * on the callback in payload, skipping it when payload is null; mode 0 never notifies the
     * callback here.
     */
    public final void selectAll() {
        int i = this.mode;
        List list = this.items;
        switch (i) {
            case 0:
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ((ItemStatus) it2.next()).setSelected(true);
                }
                notifyDataSetChanged();
                return;
            default:
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    ((ItemStatus) it3.next()).setSelected(true);
                }
                notifyDataSetChanged();
                SelectionListener selectionListener = (SelectionListener) this.payload;
                if (selectionListener != null) {
                    ((RefreshCallback) selectionListener).refresh();
                    return;
                }
                return;
        }
    }

    /**
     * Fills the gap between the lowest and highest selected indices, inclusive, and leaves flags
     * outside that block alone. Example: with rows 2 and 5 selected, rows 2, 3, 4 and 5 end up
     * selected; with a single selected row nothing changes.
     */
    public final void selectRange() {
        int i = this.mode;
        List list = this.items;
        switch (i) {
            case 0:
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    if (((ItemStatus) list.get(i2)).getSelected()) {
                        arrayList.add(Integer.valueOf(i2));
                    }
                }
                // If either bound is null, the condition below fails for every index, so no flag
                // changes, although notifyDataSetChanged still runs.
                Integer num = (Integer) CollectionOpsKt.firstOrNull(arrayList);
                Integer num2 = (Integer) CollectionOpsKt.lastOrNull(arrayList);
                int size2 = list.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    if (num != null && num2 != null && num.intValue() <= i3 && i3 <= num2.intValue()) {
                        ((ItemStatus) list.get(i3)).setSelected(true);
                    }
                }
                notifyDataSetChanged();
                return;
            default:
                ArrayList arrayList2 = new ArrayList();
                int size3 = list.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    if (((ItemStatus) list.get(i4)).getSelected()) {
                        arrayList2.add(Integer.valueOf(i4));
                    }
                }
                Integer num3 = (Integer) CollectionOpsKt.firstOrNull(arrayList2);
                Integer num4 = (Integer) CollectionOpsKt.lastOrNull(arrayList2);
                int size4 = list.size();
                for (int i5 = 0; i5 < size4; i5++) {
                    if (num3 != null && num4 != null && num3.intValue() <= i5 && i5 <= num4.intValue()) {
                        ((ItemStatus) list.get(i5)).setSelected(true);
                    }
                }
                notifyDataSetChanged();
                // Only this branch notifies the callback; mode 0 only rebinds.
                SelectionListener selectionListener = (SelectionListener) this.payload;
                if (selectionListener != null) {
                    ((RefreshCallback) selectionListener).refresh();
                    return;
                }
                return;
        }
    }

    /**
     * Flips each wrapper's flag, so selected rows become unselected and the rest become selected.
     * Unlike selectAll and toggleItem, neither branch calls the refresh callback.
     */
    public final void invertSelection() {
        int i = this.mode;
        List list = this.items;
        switch (i) {
            case 0:
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ItemStatus itemStatus = (ItemStatus) it2.next();
                    itemStatus.setSelected(!itemStatus.getSelected());
                }
                notifyDataSetChanged();
                return;
            default:
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    ItemStatus itemStatus2 = (ItemStatus) it3.next();
                    itemStatus2.setSelected(!itemStatus2.getSelected());
                }
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Flips the flag of the wrapper at index i, which must lie within items, then rebinds all rows
     * and calls refresh on the callback in payload when one is set. Both branches behave the same.
     */
    public final void toggleItem(int i) {
        int i2 = this.mode;
        List list = this.items;
        switch (i2) {
            case 0:
                ((ItemStatus) list.get(i)).setSelected(!((ItemStatus) list.get(i)).getSelected());
                notifyDataSetChanged();
                SelectionListener selectionListener = (SelectionListener) this.payload;
                if (selectionListener != null) {
                    ((RefreshCallback) selectionListener).refresh();
                    return;
                }
                return;
            default:
                ((ItemStatus) list.get(i)).setSelected(!((ItemStatus) list.get(i)).getSelected());
                notifyDataSetChanged();
                SelectionListener selectionListener2 = (SelectionListener) this.payload;
                if (selectionListener2 != null) {
                    ((RefreshCallback) selectionListener2).refresh();
                    return;
                }
                return;
        }
    }

    /**
     * Replaces the adapter's content with cards, keeping their order, and then rebinds all rows.
     */
    public final void setCards(List cards) {
        int i = this.mode;
        List list = this.items;
        switch (i) {
            case 0:
                d_2.o(cards, "list");
                // Modes 0 and 1 clear and refill the existing items list in place, wrapping each
                // card in a new ItemStatus, so earlier selection flags are discarded with their
                // old wrappers.
                list.clear();
                List list2 = list;
                Iterable<Card> iterable = (Iterable) cards;
                ArrayList arrayList = new ArrayList(CollectionHelper.sizeOf(iterable));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    arrayList.add(new ItemStatus((Card) it2.next()));
                }
                list2.addAll(arrayList);
                notifyDataSetChanged();
                return;
            case 1:
                d_2.o(cards, "list");
                list.clear();
                List list3 = list;
                Iterable<Card> iterable2 = (Iterable) cards;
                ArrayList arrayList2 = new ArrayList(CollectionHelper.sizeOf(iterable2));
                Iterator it3 = iterable2.iterator();
                while (it3.hasNext()) {
                    arrayList2.add(new ItemStatus((Card) it3.next()));
                }
                list3.addAll(arrayList2);
                notifyDataSetChanged();
                return;
            default:
                d_2.o(cards, "cards");
                // The content layout replaces items with a list built from cards, then rebuilds
                // payload with one ContentPlaceholder per card so the index lookup in
                // onBindViewHolder stays in range. payload must already be a List, which the
                // constructor provides for mode 2.
                this.items = LayerBaseView.toMutableList(cards);
                ((List) this.payload).clear();
                for (Card card : (List<Card>) this.items) {
                    List placeholders = (List) this.payload;
                    card.getId();
                    placeholders.add(new ContentPlaceholder());
                }
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Every branch stores the listener the same way. CardClickListener reads it at tap time, so
     * setting it after rows are bound still takes effect.
     */
    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        switch (this.mode) {
            case 0:
                this.itemClickListener = onItemClickListener;
                return;
            case 1:
                this.itemClickListener = onItemClickListener;
                return;
            default:
                this.itemClickListener = onItemClickListener;
                return;
        }
    }

    /**
     * Stores the long-press listener; both branches are identical.
     */
    public final void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        switch (this.mode) {
            case 0:
                this.itemLongClickListener = onItemLongClickListener;
                return;
            default:
                this.itemLongClickListener = onItemLongClickListener;
                return;
        }
    }

    /**
     * Stores the callback in payload, where selectAll, selectRange and toggleItem cast it back and
     * call refresh.
     */
    public final void setSelectionListener(RefreshCallback refreshCallback) {
        switch (this.mode) {
            case 0:
                this.payload = refreshCallback;
                return;
            default:
                this.payload = refreshCallback;
                return;
        }
    }

    /**
     * Stores mode and sets up its containers. Mode 2 gets a fresh items list and an empty List in
     * payload, other values except 1 get a fresh items list, and mode 1 keeps the list from the
     * field initializer. Outside mode 2, payload stays null until setSelectionListener.
     */
    public CardAdapter(int i) {
        this.mode = i;
        switch (i) {
            case 1:
                return;
            case 2:
                this.items = new ArrayList();
                this.payload = new ArrayList();
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }
}
