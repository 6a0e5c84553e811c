/*
 * Passes item-move and item-removal notices and observer registration straight to the adapter it
 * wraps, keeping no state beyond that adapter reference.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter's item notifications (its AdapterDataObservable) under a stand-in name. */
public final class AdapterObservable {

    private final RecyclerView.Adapter<?> adapter;

    /**
     * Package-private, so only code in this package, such as BaseAdapter's field, builds one for
     * its own adapter.
     */
    AdapterObservable(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
        this.adapter.notifyItemMoved(fromPosition, toPosition);
    }

    public void notifyItemRemoved(int position) {
        this.adapter.notifyItemRemoved(position);
    }

    public void registerObserver(RecyclerView.AdapterDataObserver observer) {
        this.adapter.registerAdapterDataObserver(observer);
    }

    public void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
        this.adapter.unregisterAdapterDataObserver(observer);
    }
}
