package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under a stand-in name. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /** The row's view (itemView), under the name the adapters' listeners read. */
    public final View root;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.root = itemView;
    }
}
