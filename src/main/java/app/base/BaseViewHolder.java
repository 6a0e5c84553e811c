package app.base;

import android.view.View;

/** The holders' base under the package some of them import it by. */
public class BaseViewHolder extends recycler.BaseViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
