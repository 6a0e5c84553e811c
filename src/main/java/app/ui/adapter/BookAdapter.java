/*
 * Shows each book in books as a named cover entry and adds one extra add entry after them, so the
 * reported count is the book count plus one. Binding picks the entry by position: the last
 * position gets a fixed label and a drawable cover, and the others get the book's name plus either
 * its cover string or a color from DefaultCycles.colors chosen by id. Drag reordering goes through
 * moveItem, which shifts the list one swap at a time, calls a.c and then notifies changeListener;
 * removeItem drops a book and calls a.d. Taps go through BookClickListener to clickListener, and
 * long presses go to ItemLongClickListener.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import admin.ui.BookReorderHandler;

import app.adapter.ItemLongClickListener;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Book;

import com.google.android.material.datepicker.d_2;

import defaults.DefaultCycles;

import j1.k0_2;
import j1.m1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listener.OnItemClickListener;
import listener.OnItemLongClickListener;
import listener.OnItemLongClickListener2;

import touch.ItemTouchAdapter;

import kotlin.text.StringsKt;

/**
 * Callers fill books directly; the add entry is never stored in it.
 */
public final class BookAdapter extends k0_2 implements ItemTouchAdapter {
    public OnItemLongClickListener2 changeListener;
    public OnItemClickListener clickListener;
    public OnItemLongClickListener menuListener;
    /**
     * Holds only real books, so valid book positions run from 0 to books.size() - 1, and position
     * books.size() is the add entry.
     */
    public final ArrayList<Book> books = new ArrayList<>();
    /**
     * View type codes returned by e; i builds both types with the same layout and holder.
     */
    public final int normalType = 1;
    public final int addType = 2;

    @Override // j1.k0_2
    public final int c() {
        // The extra slot is for the add entry, so an empty list still reports 1 and shows only
        // that entry.
        return this.books.size() + 1;
    }

    @Override // j1.k0_2
    public final int e(int i10) {
        // Example: with three books c() is 4, so position 3 gets addType and positions 0 to 2 get
        // normalType.
        return i10 == c() - 1 ? this.addType : this.normalType;
    }

    /**
     * Both positions must be book positions below books.size(); the add entry is not in the list,
     * so swapping into it throws IndexOutOfBoundsException.
     */
    @Override // touch.ItemTouchAdapter
    public final void moveItem(int i10, int i11) {
        // Moving toward the end uses adjacent swaps that carry the book forward one slot at a time
        // while the others each shift back by one. Example: [A,B,C,D] moving 0 to 2 swaps (0,1)
        // then (1,2), giving [B,C,A,D].
        if (i10 < i11) {
            int i12 = i10;
            while (i12 < i11) {
                ArrayList<Book> arrayList = this.books;
                Collections.swap(arrayList, i12, i12 + 1);
                i12++;
            }
        } else {
            // Moving toward the front swaps from i10 down to i11 + 1. Example: [A,B,C,D] moving 3
            // to 1 swaps (3,2) then (2,1), giving [A,D,B,C]. When i10 equals i11 this check fails
            // and nothing moves.
            int i13 = i11 + 1;
            if (i13 <= i10) {
                int i14 = i10;
                while (true) {
                    ArrayList<Book> arrayList2 = this.books;
                    Collections.swap(arrayList2, i14, i14 - 1);
                    if (i14 == i13) {
                        break;
                    }
                    i14--;
                }
            }
        }
        // Runs after the list is already reordered and receives the original from and to
        // positions.
        a.c(i10, i11);
        OnItemLongClickListener2 onItemLongClickListener2 = this.changeListener;
        // Any listener assigned to changeListener must be a BookReorderHandler, or this cast
        // throws ClassCastException; with none set, the reorder is not reported.
        if (onItemLongClickListener2 != null) {
            ((BookReorderHandler) onItemLongClickListener2).reorder();
        }
    }

    @Override // touch.ItemTouchAdapter
    public final void removeItem(int i10) {
        // The index must be a book position; a.d then receives that same index.
        this.books.remove(i10);
        a.d(i10);
    }

    /**
     * Binds one position; the holder is cast to BookHolder because i always creates that type.
     */
    @Override // j1.k0_2
    public final void h(m1_2 baseViewHolder, int i10) {
        BookHolder bookHolder = (BookHolder) baseViewHolder;
        View view = bookHolder.rootView;
        ImageView imageView = bookHolder.coverView;
        TextView textView = bookHolder.titleView;
        // The add entry's click listener keeps the bound position i10 and reports the holder's
        // root view through clickListener.
        if (i10 == c() - 1) {
            textView.setText("新建卡集");
            view.setOnClickListener(new BookClickListener(this, bookHolder, i10, 0));
            // All three branches use the same request pattern: a request is built on the image
            // view's context, its data is set in field c, the cover view is the target, and the
            // request is passed to requestManager.b. Only the data differs: this drawable id, the
            // cover string, or a color.
            Integer numValueOf = Integer.valueOf(R.drawable.book_cover4);
            i5.l_2 requestManager = e7.e_2.C(imageView.getContext());
            s5.g_2 imageRequestBuilder = new s5.g_2(imageView.getContext());
            imageRequestBuilder.c = numValueOf;
            imageRequestBuilder.b(imageView);
            imageRequestBuilder.c(new v5.a_2());
            requestManager.b(imageRequestBuilder.a());
            return;
        }
        // In this branch i10 is below c() - 1, so it indexes an actual book.
        Book book = this.books.get(i10);
        Book book2 = book;
        textView.setText(book2.getName());
        if (!d_2.d(StringsKt.trim(book2.getCover()).toString(), "")) {
            String cover = book2.getCover();
            i5.l_2 requestManager2 = e7.e_2.C(imageView.getContext());
            s5.g_2 imageRequestBuilder2 = new s5.g_2(imageView.getContext());
            imageRequestBuilder2.c = cover;
            imageRequestBuilder2.b(imageView);
            imageRequestBuilder2.c(new v5.a_2());
            requestManager2.b(imageRequestBuilder2.a());
        } else {
            // The fallback color is chosen by id modulo the list size. Example: id 7 with 5 colors
            // picks index 2. The list must not be empty.
            List list = DefaultCycles.colors;
            Integer numValueOf2 = ((Number) list.get(book2.getId() % list.size())).intValue();
            i5.l_2 requestManager3 = e7.e_2.C(imageView.getContext());
            s5.g_2 imageRequestBuilder3 = new s5.g_2(imageView.getContext());
            imageRequestBuilder3.c = numValueOf2;
            imageRequestBuilder3.b(imageView);
            imageRequestBuilder3.c(new v5.a_2());
            requestManager3.b(imageRequestBuilder3.a());
        }
        // The position is read from the parent RecyclerView at click time instead of being
        // captured at bind time, so a book shifted by moveItem still reports its current slot.
        // NO_POSITION is ignored. The root view must be a direct child of a RecyclerView for the
        // cast to work.
        view.setOnClickListener(v -> {
            int pos = ((RecyclerView) v.getParent()).getChildAdapterPosition(v);
            if (pos != RecyclerView.NO_POSITION) {
                new BookClickListener(this, bookHolder, pos, 1).onClick(v);
            }
        });
        // Uses the same live lookup; returning false for NO_POSITION leaves the long press
        // unconsumed.
        view.setOnLongClickListener(v -> {
            int pos = ((RecyclerView) v.getParent()).getChildAdapterPosition(v);
            return pos != RecyclerView.NO_POSITION
                    && new ItemLongClickListener(this, bookHolder, pos, 10).onLongClick(v);
        });
    }

    /**
     * The view type i10 is not consulted, so the add entry and the books share layout item_book2
     * and BookHolder.
     */
    @Override // j1.k0_2
    public final m1_2 i(RecyclerView parent, int i10) {
        View viewInflate = androidx.activity.e_2.l(parent, "parent", R.layout.item_book2, parent, false,
                "from(parent.context).inf\u2026tem_book2, parent, false)");
        return new BookHolder(viewInflate);
    }
}
