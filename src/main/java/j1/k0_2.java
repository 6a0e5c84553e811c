package j1;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

/**
 * RecyclerView.Adapter under its shrunk name: c is getItemCount, e getItemViewType, h
 * onBindViewHolder, i onCreateViewHolder; a holds the item notifications.
 */
public abstract class k0_2 extends BaseAdapter {

    public final Notifier a = new Notifier();

    public abstract int c();

    public int e(int position) {
        return 0;
    }

    public abstract void h(m1_2 holder, int position);

    public abstract m1_2 i(RecyclerView parent, int viewType);

    @Override
    public int getItemCount() {
        return c();
    }

    @Override
    public int getItemViewType(int position) {
        return e(position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        h((m1_2) holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return i(parent, viewType);
    }

    /** The adapter's observable: c is notifyItemMoved, d notifyItemRemoved. */
    public final class Notifier {

        public void c(int fromPosition, int toPosition) {
            notifyItemMoved(fromPosition, toPosition);
        }

        public void d(int position) {
            notifyItemRangeRemoved(position, 1);
        }
    }
}
