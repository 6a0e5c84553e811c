/*
 * Shows a reorderable list of either chapters (mode 0) or exercises (any other mode), with the
 * mode fixed by the constructor's viewType. setItems wraps each entity in an ItemStatus and
 * getItems unwraps them again, so items holds wrappers and not raw entities. Binding numbers the
 * rows from 1 and attaches click and long-click listeners that capture the bound position.
 * removeAt and moveItem, declared by SwipeMoveCallback, edit items in place, notify the observable
 * and, for moves, call the reorder listener.
 */
package app.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemLongClickListener;

import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.data.entity.ItemStatus;

import collection.CollectionUtils;

import listener.OnItemClickListener;
import listener.OnReorderListener;

import recycler.AdapterObservable;
import recycler.BaseAdapter;
import recycler.BaseViewHolder;

import reorder.ReorderNotifier;

import util.DimenUtils;

import touch.SwipeMoveCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CardListAdapter extends BaseAdapter implements SwipeMoveCallback {
    /**
     * Fixed for the adapter's life. Every method switches on it, and onCreateViewHolder uses it
     * instead of RecyclerView's own view type argument.
     */
    public final int viewType;
    /**
     * Holds ItemStatus wrappers whose indexes match adapter positions, which removeAt, moveItem
     * and binding all rely on.
     */
    public final ArrayList items;

    /**
     * ItemClickListener reads this at click time, so it may be set after rows are bound; while it
     * is null, clicks do nothing.
     */
    public OnItemClickListener clickListener;
    /**
     * Called after every moveItem. It must be a ReorderNotifier, because moveItem casts it before
     * calling reorder.
     */
    public OnReorderListener changeListener;

    public CardListAdapter(int viewType) {
        this.viewType = viewType;
        this.items = new ArrayList();
    }

    @Override
    public final void removeAt(int position) {
        ArrayList items = this.items;
        AdapterObservable observable = this.observable;
        switch ( viewType ) {
            case 0: {
                items.remove(position);
                observable.notifyItemRemoved(position);
                return;
            }
            default: {
                items.remove(position);
                observable.notifyItemRemoved(position);
                return;
            }
        }
    }

    @Override
    public final void moveItem(int fromPosition, int toPosition) {
        ArrayList items = this.items;
        AdapterObservable observable = this.observable;
        switch ( viewType ) {
            case 0: {
                if (fromPosition < toPosition) {
                    int index = fromPosition;

                    while (index < toPosition) {
                        Collections.swap(items, index, index + 1);
                        ++index;
                    }
                } else {
                    // For a backward move, last is the index just past the target. Example, 3 to
                    // 1: last is 2, the swaps are (3,2) and then (2,1), and the loop stops once
                    // index equals 2. When from equals to, last is greater than from, so nothing
                    // is swapped, but the notifications below still run.
                    int last = toPosition + 1;
                    if (last <= fromPosition) {
                        int index = fromPosition;

                        while (true) {
                            Collections.swap(items, index, index - 1);
                            if (index == last) {
                                break;
                            }

                            --index;
                        }
                    }
                }

                // Notifies only after the list is rearranged, and then calls the reorder listener
                // on every move, including a move onto the same position.
                observable.notifyItemMoved(fromPosition, toPosition);
                OnReorderListener changeListener = this.changeListener;
                if (changeListener != null) {
                    ((ReorderNotifier) changeListener).reorder();
                }

                return;
            }
            // Repeats the mode 0 steps on exercise wrappers.
            default:
                if (fromPosition < toPosition) {
                    int index = fromPosition;

                    while (index < toPosition) {
                        Collections.swap(items, index, index + 1);
                        ++index;
                    }
                } else {
                    int last = toPosition + 1;
                    if (last <= fromPosition) {
                        int index = fromPosition;

                        while (true) {
                            Collections.swap(items, index, index - 1);
                            if (index == last) {
                                break;
                            }

                            --index;
                        }
                    }
                }

                observable.notifyItemMoved(fromPosition, toPosition);
                OnReorderListener changeListener = this.changeListener;
                if (changeListener != null) {
                    ((ReorderNotifier) changeListener).reorder();
                }
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList items = this.items;
        switch ( viewType ) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ArrayList items = this.items;
        switch ( viewType ) {
            case 0: {
                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                Chapter data = (Chapter) ((ItemStatus) items.get(position)).getData();
                // Rows are numbered from 1, so position 0 shows "1".
                String positionText = String.valueOf(position + 1);
                groupViewHolder.positionView.setText(positionText);
                String name = data.getName();
                groupViewHolder.titleView.setText(name);
                String countText = DimenUtils.concat("共 ", data.getCount(), " 卡片");
                groupViewHolder.countView.setText(countText);
                // Listeners are rebuilt on each bind and keep this bind's position. Code 0 goes on
                // the whole row and code 1 on the more icon.
                GroupClickListener itemListener = new GroupClickListener(this, groupViewHolder, position, 0);
                View itemView = groupViewHolder.itemView;
                itemView.setOnClickListener(itemListener);
                GroupClickListener moreListener = new GroupClickListener(this, groupViewHolder, position, 1);
                groupViewHolder.moreIcon.setOnClickListener(moreListener);
                itemView.setOnLongClickListener(new ItemLongClickListener(this, groupViewHolder, position, 3));
                return;
            }
            default: {
                MoreItemHolder moreItemHolder = (MoreItemHolder) holder;
                Exercise data = (Exercise) ((ItemStatus) items.get(position)).getData();
                String positionText = String.valueOf(position + 1);
                moreItemHolder.tvPosition.setText(positionText);
                String name = data.getName();
                moreItemHolder.tvTitle.setText(name);
                String countText = DimenUtils.concat("共 ", data.getCount(), " 卡片");
                moreItemHolder.tvCount.setText(countText);
                // ItemClickListener code 0 reports the root view and code 1 reports the more icon,
                // both with this position.
                ItemClickListener itemListener = new ItemClickListener(this, moreItemHolder, position, 0);
                View rootView = moreItemHolder.rootView;
                rootView.setOnClickListener(itemListener);
                ItemClickListener moreListener = new ItemClickListener(this, moreItemHolder, position, 1);
                moreItemHolder.ivMore.setOnClickListener(moreListener);
                rootView.setOnLongClickListener(new ItemLongClickListener(this, moreItemHolder, position, 4));
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        switch ( this.viewType ) {
            case 0: {
                View _view = androidx.activity.e_2.l(parent, "parent", 2131493063, parent, false, "from(parent.context)\n   …k_chapter, parent, false)");
                return new GroupViewHolder(_view);
            }
            default: {
                View _view = androidx.activity.e_2.l(parent, "parent", 2131493064, parent, false, "from(parent.context)\n   …_exercise, parent, false)");
                return new MoreItemHolder(_view);
            }
        }
    }

    /**
     * Returns a new list of the unwrapped entities in their current order, so it reflects any
     * moves. Changing the returned list leaves items untouched.
     */
    public final List getItems() {
        ArrayList items = this.items;
        switch ( viewType ) {
            case 0:  {
                ArrayList result = new ArrayList(CollectionUtils.sizeOf(items));

                for (ItemStatus status : (ArrayList<ItemStatus>) items) {
                    result.add((Chapter) status.getData());
                }

                return result;
            }
            default:  {
                ArrayList result = new ArrayList(CollectionUtils.sizeOf(items));

                for (ItemStatus status : (ArrayList<ItemStatus>) items) {
                    result.add((Exercise) status.getData());
                }

                return result;
            }
        }
    }

    /**
     * Replaces every row. The old wrappers are dropped and each entity gets a fresh ItemStatus, so
     * any state held in the old wrappers is lost. notifyDataSetChanged then rebinds all rows.
     */
    public final void setItems(List list) {
        ArrayList items = this.items;
        switch ( viewType ) {
            case 0: {
                com.google.android.material.datepicker.d_2.o(list, "list");
                // Cleared in place, so the list object itself stays the same.
                items.clear();

                ArrayList statuses = new ArrayList(CollectionUtils.sizeOf(list));

                for (Chapter chapter : (List<Chapter>) list) {
                    statuses.add(new ItemStatus(chapter));
                }

                items.addAll(statuses);
                this.notifyDataSetChanged();
                return;
            }
            default: {
                com.google.android.material.datepicker.d_2.o(list, "list");
                items.clear();

                ArrayList statuses = new ArrayList(CollectionUtils.sizeOf(list));

                for (Exercise exercise : (List<Exercise>) list) {
                    statuses.add(new ItemStatus(exercise));
                }

                items.addAll(statuses);
                this.notifyDataSetChanged();
            }
        }
    }
}
