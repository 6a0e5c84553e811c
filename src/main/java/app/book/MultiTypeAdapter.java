/*
 * Serves four kinds of RecyclerView rows from one class, with the type fixed at construction.
 * Types 0 and 2 show Cycle names in two different holders, type 1 shows Pair rows of a node number
 * and a duration edited in minutes, and any other type shows Pair rows whose second element is an
 * image path. onCreateViewHolder, onBindViewHolder, setItems and numberItems all switch on that
 * same type, so items must hold Cycle objects for 0 and 2 and Pair objects otherwise. Every bound
 * row gets a ClickAdapterListener carrying this adapter, its holder, its position and a fixed
 * number per type.
 */
package app.book;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import background.ImageViewHolder;
import base.LayerBaseView;
import app.adapter.ClickAdapterListener;
import cn.rendanix.app.data.entity.Cycle;
import cn.rendanix.app.widget.EditNumber;
import cycle.CycleLabelViewHolder;
import app.settings.handler.CycleMinuteTextWatcher;
import app.settings.handler.CycleTimeViewHolder;
import listener.OnItemClickListener;
import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import text.StringUtils;
import util.lazy.Pair;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiTypeAdapter extends BaseAdapter {
    /**
     * Never changes after construction, so one adapter never mixes row kinds.
     */
    public final int type;
    /**
     * Reset from the parent on every onCreateViewHolder call; image rows read it to open assets,
     * which works because RecyclerView creates a holder before binding it.
     */
    public Context context;
    public OnItemClickListener listener;
    /**
     * Both the initializer and the constructor assign an ArrayList, so items starts empty and
     * mutable for every type.
     */
    public List items = new ArrayList();

    public MultiTypeAdapter(int type) {
        this.type = type;
        switch (type) {
            case 1:
                break;
            default:
                this.items = new ArrayList();
                break;
        }

    }

    /**
     * Counts items the same way for every type; an empty list gives no rows.
     */
    @Override
    public int getItemCount() {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            default:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(
            final BaseViewHolder baseViewHolder,
            final int position
    ) {
        try {
            switch (this.type) {
                case 0: {
                    Cycle cycle = (Cycle) this.items.get(position);
                    // The cast holds because onCreateViewHolder builds a LabelViewHolder for type
                    // 0.
                    LabelViewHolder labelViewHolder = (LabelViewHolder) baseViewHolder;
                    String name = cycle.getName();
                    labelViewHolder.label.setText(name);
                    View itemView = labelViewHolder.view;
                    ClickAdapterListener clickAdapterListener;
                    clickAdapterListener = new ClickAdapterListener(
                            this, labelViewHolder, position, 6
                    );
                    itemView.setOnClickListener(clickAdapterListener);
                    return;
                }
                case 1: {
                    CycleTimeViewHolder holder = (CycleTimeViewHolder) baseViewHolder;
                    // first is the node number, shown as an integer; second is the duration in
                    // milliseconds.
                    final Pair node = (Pair) this.items.get(position);
                    String nodeLabel = String.valueOf(((Number) node.first).intValue());
                    holder.nodeIdView.setText(nodeLabel);
                    // The node duration is stored in milliseconds and edited in minutes
                    final int minutes = (int) (((Number) node.second).longValue() / 60_000);
                    // Integer division truncates, so 90_000 ms shows as 1 minute and 59_999 ms
                    // shows as 0.
                    // The watcher of the row's earlier bind comes off first, or setting the number
                    // fires it while the row has no position.
                    holder.editNumber.etNumber.removeTextChangedListener(holder.watcher);
                    holder.editNumber.setNumber(minutes);

                    final EditNumber editNumber = holder.editNumber;
                    CycleMinuteTextWatcher watcher = new CycleMinuteTextWatcher(holder, this);
                    // holder.watcher must match the watcher added here, because the next bind
                    // removes only the watcher the holder stores.
                    editNumber.addTextWatcher(watcher);
                    holder.watcher = watcher;
                    View.OnClickListener clickListener = new ClickAdapterListener(
                            this, holder, position, 22
                    );
                    holder.itemView.setOnClickListener(clickListener);
                    return;
                }
                case 2: {
                    Cycle cycle2 = (Cycle) this.items.get(position);
                    CycleLabelViewHolder labelViewHolder2 = (
                            (CycleLabelViewHolder) baseViewHolder
                    );
                    labelViewHolder2.labelView.setText(cycle2.getName());
                    labelViewHolder2.view.setOnClickListener(
                            new ClickAdapterListener(
                                    this, labelViewHolder2, position, 23
                            )
                    );
                    return;
                }
                default: {
                    Pair item = (Pair) this.items.get(position);
                    ImageViewHolder imageViewHolder = (ImageViewHolder) baseViewHolder;
                    String path = (String) item.second;
                    Drawable drawable;
                    if (StringUtils.contains(path, "android_asset")) {
                        String assetPath = StringUtils.replace(path, "file:///android_asset/", "");
                        // The stream is closed when the block ends, after the drawable has been
                        // read from it.
                        try (InputStream assetStream = this.context.getAssets().open(assetPath)) {
                            drawable = Drawable.createFromStream(assetStream, assetPath);
                        }
                    } else {
                        // createFromPath returns null for a path it cannot decode, which leaves
                        // the image view empty.
                        drawable = Drawable.createFromPath(path);
                    }
                    imageViewHolder.imageView.setImageDrawable(drawable);
                    imageViewHolder.view.setOnClickListener(
                            new ClickAdapterListener(
                                    this, imageViewHolder, position, 25
                            )
                    );
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the asset stream reach the caller unchanged through
            // sneakyThrow; the throw statement lets Java treat the catch block as ending the
            // method.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(
            final RecyclerView parent,
            final int viewType
    ) {
        switch (this.type) {
            case 0: {
                this.context = parent.getContext();
                View view;
                view = LayoutInflater.from(parent.getContext())
                        .inflate(2131493077, parent, false);
                return new LabelViewHolder(view);
            }
            case 1: {
                this.context = parent.getContext();
                View view;
                view = LayoutInflater.from(parent.getContext())
                        .inflate(2131493078, parent, false);
                return new CycleTimeViewHolder(view);
            }
            case 2: {
                this.context = parent.getContext();
                View view;
                // Uses the same layout as type 0 but wraps it in a CycleLabelViewHolder.
                view = LayoutInflater.from(parent.getContext())
                        .inflate(2131493077, parent, false);
                return new CycleLabelViewHolder(view);
            }
            default: {
                this.context = parent.getContext();
                View view;
                view = LayoutInflater.from(parent.getContext())
                        .inflate(2131493058, parent, false);
                return new ImageViewHolder(view);
            }
        }
    }

    /**
     * For type 1 the list is returned unchanged. For other types each Cycle's id is overwritten
     * with its index, so three cycles get ids 0, 1 and 2 whatever they held before; the same list
     * object is returned in both cases.
     */
    public final List numberItems() {
        switch (this.type) {
            case 1:
                return this.items;
        }
        // Renumbers the cycles by their position in the list
        int index = 0;
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            Cycle cycle = (Cycle) obj;
            int newIndex = index++;
            // The index turns negative only after counting past Integer.MAX_VALUE, and that case
            // is reported through LayerBaseView.throwIndexOverflow instead of assigning a negative
            // id.
            if (newIndex < 0) {
                LayerBaseView.throwIndexOverflow();
                throw null;
            }
            cycle.setId(newIndex);
        }
        return this.items;
    }

    /**
     * Types 0 to 2 refill the existing list in place, so a caller holding the list returned by
     * numberItems sees the new contents; passing that same list back in clears it before copying,
     * which leaves it empty. Other types replace the field with whatever
     * LayerBaseView.toMutableList returns. Each path redraws every row through
     * notifyDataSetChanged.
     */
    public final void setItems(
            final List list
    ) {
        switch (this.type) {
            case 0: {
                this.items.clear();
                this.items.addAll(list);
                this.notifyDataSetChanged();
                return;
            }
            case 1: {
                this.items.clear();
                this.items.addAll(list);
                this.notifyDataSetChanged();
                return;
            }
            case 2: {
                this.items.clear();
                this.items.addAll(list);
                this.notifyDataSetChanged();
                return;
            }
            default: {
                this.items = LayerBaseView.toMutableList(list);
                this.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Every type stores the listener the same way; the branches differ only in their case labels.
     */
    public final void setListener(
            final OnItemClickListener threeParameterObj
    ) {
        switch (this.type) {
            case 0: {
                this.listener = threeParameterObj;
                return;
            }
            case 2: {
                this.listener = threeParameterObj;
                return;
            }
            default: {
                this.listener = threeParameterObj;
                return;
            }
        }
    }

    // Rethrows checked exceptions, such as those from opening an asset, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original Throwable is thrown as is.
        throw (T) thrown;
    }

}
