/*
 * Forwards a tap on a note entry of MultiTypeAdapter to the adapter's clickListener, using the
 * position captured at construction. The view passed along shows which part was tapped: kind 0
 * passes the holder's root view, and every other kind passes its cid image view.
 */
package app.ui.adapter;

import android.view.View;

import app.adapter.MultiTypeAdapter;

import com.google.android.material.datepicker.d_2;

import app.listener.OnItemClickListener;

/**
 * Its OnItemClickListener comes from app.listener, which is a different type from the one
 * BookClickListener uses.
 */
public final class NoteClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiTypeAdapter adapter;
    public final NoteHolder holder;
    public final int position;

    public NoteClickListener(MultiTypeAdapter multiTypeAdapter, NoteHolder noteHolder, int i10, int i11) {
        this.kind = i11;
        this.adapter = multiTypeAdapter;
        this.holder = noteHolder;
        this.position = i10;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v2) {
        // Both branches use the same clickListener and do nothing when it is null; only the view
        // argument differs.
        switch (this.kind) {
            case 0:
                MultiTypeAdapter adapter = this.adapter;
                NoteHolder holder = this.holder;
                int i10 = this.position;
                d_2.o(adapter, "this$0");
                d_2.o(holder, "$holder");
                OnItemClickListener clickListener = adapter.clickListener;
                if (clickListener != null) {
                    clickListener.onItemClick(holder.rootView, i10);
                }
                break;
            default:
                MultiTypeAdapter adapter2 = this.adapter;
                NoteHolder holder2 = this.holder;
                int i11 = this.position;
                d_2.o(adapter2, "this$0");
                d_2.o(holder2, "$holder");
                OnItemClickListener clickListener2 = adapter2.clickListener;
                if (clickListener2 != null) {
                    clickListener2.onItemClick(holder2.cidView, i11);
                }
                break;
        }
    }
}
