/*
 * Lets the user pick among exercises or books in a list, keeping one Status entry per item in a
 * parallel selections list. setItems stores the items, and updateSelections rebuilds the entries
 * as unselected. Binding, toggleSelection and getSelectedItems then pair the two lists by index.
 * toggleSelection leaves only the tapped item selected, and getSelectedItems returns the items
 * whose entries are selected.
 */
package app.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickAdapterListener;
import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import app.listener.OnItemClickListener;
import app.ui.adapter.BookOptionHolder;
import layer.LayerBaseView;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.data.entity.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Mode 0 lists exercises, any other mode lists books.
public final class SelectableAdapter extends BaseAdapter {
    /**
     * Fixed at construction; every method branches on it, and onCreateViewHolder and
     * onBindViewHolder must agree on the holder class for each mode.
     */
    public final int mode;
    /**
     * Its indexes line up with those of selections.
     */
    public List items;
    public OnItemClickListener listener;
    /**
     * Parallel to items: entry k holds the selected flag for items.get(k), so items must not
     * change without a following call to updateSelections.
     */
    public final ArrayList selections;

    /**
     * Both branches start with empty lists, so no rows are shown before setItems.
     */
    public SelectableAdapter(int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.items = new ArrayList();
                this.selections = new ArrayList();
                return;
            default:
                this.items = new ArrayList();
                this.selections = new ArrayList();
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // Counts items, while binding reads selections at the same index; the two sizes match only
        // because setItems rebuilds selections.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Casts the holder to the class built for the mode, shows the item's name, and marks the row
     * and its icon from selections.get(i). The click object captures this adapter, the holder and
     * i.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        ArrayList arrayList = this.selections;
        int i2 = R.drawable.ic_check;
        switch (this.mode) {
            case 0:
                NameCheckHolder row = (NameCheckHolder) baseViewHolder;
                String name = ((Exercise) this.items.get(i)).getName();
                row.nameView.setText(name);
                row.rootView.setSelected(((Status) arrayList.get(i)).getSelected());
                row.rootView.setSelected(((Status) arrayList.get(i)).getSelected());
                // A selected item keeps the filled check icon; otherwise the blank box is shown.
                if (!((Status) arrayList.get(i)).getSelected()) {
                    i2 = R.drawable.ic_check_box_blank;
                }
                row.checkView.setImageResource(i2);
                row.rootView.setOnClickListener(new ClickAdapterListener(this, row, i, 3));
                return;
            default:
                BookOptionHolder row2 = (BookOptionHolder) baseViewHolder;
                String name2 = ((Book) this.items.get(i)).getName();
                row2.nameView.setText(name2);
                row2.rootView.setSelected(((Status) arrayList.get(i)).getSelected());
                row2.rootView.setSelected(((Status) arrayList.get(i)).getSelected());
                if (!((Status) arrayList.get(i)).getSelected()) {
                    i2 = R.drawable.ic_check_box_blank;
                }
                row2.checkView.setImageResource(i2);
                row2.rootView.setOnClickListener(new ClickAdapterListener(this, row2, i, 15));
                return;
        }
    }

    /**
     * The view type argument is ignored: mode 0 uses item_exercise with NameCheckHolder, and any
     * other mode uses item_book_option with BookOptionHolder.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int i) {
        switch (this.mode) {
            case 0:
                View inflate = androidx.activity.e_2.l(parent, "parent", R.layout.item_exercise, parent, false,
                        "from(parent.context)\n   \u2026_exercise, parent, false)");
                return new NameCheckHolder(inflate);
            default:
                View inflate2 = androidx.activity.e_2.l(parent, "parent", R.layout.item_book_option, parent, false,
                        "from(parent.context).inf\u2026ok_option, parent, false)");
                return new BookOptionHolder(inflate2);
        }
    }

    /**
     * Walks selections by index and collects the items at the selected indexes, in list order;
     * when nothing is selected it returns an empty list.
     */
    public final List getSelectedItems() {
        ArrayList arrayList = this.selections;
        int i = 0;
        switch (this.mode) {
            case 0:
                ArrayList arrayList2 = new ArrayList();
                int size = arrayList.size();
                while (i < size) {
                    if (((Status) arrayList.get(i)).getSelected()) {
                        arrayList2.add(this.items.get(i));
                    }
                    i++;
                }
                return arrayList2;
            default:
                ArrayList arrayList3 = new ArrayList();
                int size2 = arrayList.size();
                while (i < size2) {
                    if (((Status) arrayList.get(i)).getSelected()) {
                        arrayList3.add(this.items.get(i));
                    }
                    i++;
                }
                return arrayList3;
        }
    }

    // Rebuilds the selection list with every item unselected.
    public final void updateSelections() {
        ArrayList arrayList = this.selections;
        switch (this.mode) {
            case 0:
                arrayList.clear();
                Iterator it = this.items.iterator();
                while (it.hasNext()) {
                    // Each Status takes the item's name, a null first argument and false; binding
                    // and selection reads here use only the index.
                    arrayList.add(new Status(null, ((Exercise) it.next()).getName(), false));
                }
                break;
            default:
                arrayList.clear();
                Iterator it2 = this.items.iterator();
                while (it2.hasNext()) {
                    arrayList.add(new Status(null, ((Book) it2.next()).getName(), false));
                }
                break;
        }
    }

    /**
     * Stores the list returned by LayerBaseView.toMutableList, then rebuilds selections before the
     * redraw, so binding never reads past the end of selections for the new list.
     */
    public final void setItems(List list) {
        switch (this.mode) {
            case 0:
                com.google.android.material.datepicker.d_2.o(list, "chapterList");
                this.items = LayerBaseView.toMutableList(list);
                updateSelections();
                notifyDataSetChanged();
                break;
            default:
                com.google.android.material.datepicker.d_2.o(list, "bookList");
                this.items = LayerBaseView.toMutableList(list);
                updateSelections();
                notifyDataSetChanged();
                break;
        }
    }

    /** Redraws every row, as after a card was saved to the picked book. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * A later call replaces the listener in either mode.
     */
    public final void setListener(OnItemClickListener onItemClickListener) {
        switch (this.mode) {
            case 0:
                this.listener = onItemClickListener;
                break;
            default:
                this.listener = onItemClickListener;
                break;
        }
    }

    /**
     * Starts from a rebuild with every item unselected, so only position i ends up selected: with
     * three items and i = 1, the flags become false, true, false. In mode 0, flipping a flag that
     * was just cleared always gives true, so both modes select and never deselect. i must be below
     * items.size().
     */
    public final void toggleSelection(int i) {
        ArrayList arrayList = this.selections;
        switch (this.mode) {
            case 0:
                updateSelections();
                ((Status) arrayList.get(i)).setSelected(!((Status) arrayList.get(i)).getSelected());
                notifyDataSetChanged();
                break;
            default:
                updateSelections();
                ((Status) arrayList.get(i)).setSelected(true);
                notifyDataSetChanged();
                break;
        }
    }
}
