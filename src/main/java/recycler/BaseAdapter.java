package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under a stand-in name. Its adapters make their holders for the
 * RecyclerView itself (the parent that RecyclerView passes); f is notifyDataSetChanged.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public final AdapterObservable observable = new AdapterObservable(this);

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public final void f() {
        notifyDataSetChanged();
    }
}
