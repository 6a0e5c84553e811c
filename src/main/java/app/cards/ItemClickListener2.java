/*
 * Forwards a click on a NoteHolder row to the clickListener of the owning MultiTypeAdapter,
 * passing the clicked view and the position captured at construction. The listener is read from
 * the owner at click time, so a listener set after the row was bound still receives clicks. When
 * the listener is null, the click does nothing.
 */
package app.cards;

import android.view.View;

import app.adapter.MultiTypeAdapter;
import app.listener.OnItemClickListener;

public final class ItemClickListener2 implements View.OnClickListener {
    // 0 reports a click on the whole row, any other value a click on the note icon
    public final int type;
    public final MultiTypeAdapter owner;
    public final NoteHolder holder;
    public final int position;

    /**
     * The position is fixed here, so a row rebound at another position needs a new object; i2
     * becomes the type.
     */
    public ItemClickListener2(MultiTypeAdapter owner, NoteHolder holder, int i, int i2) {
        this.type = i2;
        this.owner = owner;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                MultiTypeAdapter owner = this.owner;
                NoteHolder holder = this.holder;
                int positionNew = this.position;
                com.google.android.material.datepicker.d_2.o(owner, "this$0");
                com.google.android.material.datepicker.d_2.o(holder, "$holder");
                OnItemClickListener onItemClickListener = owner.clickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.rootView, positionNew);
                    return;
                }
                return;
            default:
                MultiTypeAdapter multiTypeAdapter = this.owner;
                NoteHolder noteHolder = this.holder;
                int i = this.position;
                com.google.android.material.datepicker.d_2.o(multiTypeAdapter, "this$0");
                com.google.android.material.datepicker.d_2.o(noteHolder, "$holder");
                OnItemClickListener onItemClickListener2 = multiTypeAdapter.clickListener;
                if (onItemClickListener2 != null) {
                    // Reporting ivNoteCid instead of the row view lets the receiver tell an icon
                    // click from a row click at the same position.
                    onItemClickListener2.onItemClick(noteHolder.ivNoteCid, i);
                    return;
                }
                return;
        }
    }
}
