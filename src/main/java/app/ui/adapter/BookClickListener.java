/*
 * Reports a tap on a book entry to the adapter's clickListener, passing the holder's root view and
 * the position given at construction. Kind 0 and every other kind do the same work, and nothing
 * happens when clickListener is null.
 */
package app.ui.adapter;

import android.view.View;

import com.google.android.material.datepicker.d_2;

import listener.OnItemClickListener;

public final class BookClickListener implements View.OnClickListener {
    public final int kind;
    public final BookAdapter adapter;
    public final BookHolder holder;
    public final int position;

    /**
     * The position is fixed here and never refreshed, so it stays the value from the moment the
     * listener was built.
     */
    public BookClickListener(BookAdapter bookAdapter, BookHolder bookHolder, int i10, int i11) {
        this.kind = i11;
        this.adapter = bookAdapter;
        this.holder = bookHolder;
        this.position = i10;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v2) {
        // BookAdapter passes kind 0 for the add entry and kind 1 for books; the two branches are
        // identical, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                BookAdapter adapter = this.adapter;
                BookHolder holder = this.holder;
                int i10 = this.position;
                d_2.o(adapter, "this$0");
                d_2.o(holder, "$holder");
                OnItemClickListener clickListener = adapter.clickListener;
                if (clickListener != null) {
                    clickListener.onItemClick(holder.rootView, i10);
                }
                break;
            default:
                BookAdapter adapter2 = this.adapter;
                BookHolder holder2 = this.holder;
                int i11 = this.position;
                d_2.o(adapter2, "this$0");
                d_2.o(holder2, "$holder");
                OnItemClickListener clickListener2 = adapter2.clickListener;
                if (clickListener2 != null) {
                    clickListener2.onItemClick(holder2.rootView, i11);
                }
                break;
        }
    }
}
