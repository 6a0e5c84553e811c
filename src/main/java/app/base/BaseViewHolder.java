package app.base;

import android.view.View;

/** A list row's holder: the RecyclerView holder the adapters bind. */
public class BaseViewHolder extends recycler.BaseViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
