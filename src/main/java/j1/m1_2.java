package j1;

import android.view.View;

/** RecyclerView.ViewHolder under its shrunk name (the holders' stand-in base is the same class). */
public class m1_2 extends recycler.BaseViewHolder {

    public m1_2(View itemView) {
        super(itemView);
    }
}
