/*
 * Keeps an adapter's item list in step with one cycle row's minutes field. After each non-empty
 * edit, it converts the typed minutes to milliseconds and stores them, paired with the row's
 * position, at that position in the adapter's items. The position is worked out from the holder's
 * binding adapter and its RecyclerView parent.
 */
package app.settings.handler;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.book.MultiTypeAdapter;
import com.google.android.material.datepicker.d_2;
import util.lazy.Pair;
import j1.k0_2;
import j1.m1_2;

public final class CycleMinuteTextWatcher implements TextWatcher {
    public final MultiTypeAdapter data;
    public final CycleTimeViewHolder holder;

    public CycleMinuteTextWatcher(CycleTimeViewHolder cycleTimeViewHolder, MultiTypeAdapter multiTypeAdapter) {
        this.holder = cycleTimeViewHolder;
        this.data = multiTypeAdapter;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        d_2.o(editable, "s");
        // An empty field is skipped, so clearing the text leaves the last stored value in place.
        if (editable.length() > 0) {
            // Minutes become milliseconds: "5" gives 5 * 60000 = 300000. Long.parseLong throws
            // NumberFormatException on text that is not a plain integer.
            long millis = Long.parseLong(editable.toString()) * 60000;
            // resolve the holder's position within its bound adapter, -1 if it has none
            m1_2 viewHolder = this.holder;
            RecyclerView.Adapter boundAdapter = viewHolder.getBindingAdapter();
            int position = -1;
            if (boundAdapter != null) {
                RecyclerView recyclerView = (RecyclerView) viewHolder.itemView.getParent();
                if (recyclerView != null) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
                        // The position counts only when the holder is bound to the same adapter
                        // the RecyclerView shows; otherwise it stays -1.
                        if (adapterPosition != -1 && viewHolder.getBindingAdapter() == adapter) {
                            position = adapterPosition;
                        }
                    }
                }
            }
            // The pair's key is the position itself, so row 2 stores (2, millis).
            this.data.items.set(position, new Pair(Integer.valueOf(position), Long.valueOf(millis)));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        d_2.o(charSequence, "s");
    }
}
