package listener;

import android.view.View;

/**
 * A row listener that holds no screen: kind 0 is the tap on a user row of the admin list, which
 * does nothing (the long press opens the user's details).
 */
public final class AdapterClickListener implements app.listener.OnItemClickListener {
    public final int kind;

    public AdapterClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemClick(View view, int position) {
    }
}
