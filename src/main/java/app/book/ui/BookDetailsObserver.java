/*
 * Feeds loaded data into the book details fragment. Kind 0 takes a Book and stores it as the
 * fragment's book. Kinds 1, 2 and 3, and any other kind, take an Integer and store it as
 * contentCount, reviewCount, totalCount or remainingCount. Every branch calls
 * BookDetailsFragment.bindData right after storing, so the screen is redrawn once per value. Each
 * redraw uses whatever the other fields hold at that moment.
 */
package app.book.ui;

import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.ui.book.main.BookDetailsFragment;
import com.google.android.material.datepicker.d_2;
import functions.Function1;
import internal.Lambda;
import kotlin.Unit;

public final class BookDetailsObserver extends Lambda implements Function1 {
    // 0 receives the book, the other kinds receive one of the counts.
    public final int kind;
    public final BookDetailsFragment fragment;

    public BookDetailsObserver(BookDetailsFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Only invoke calls this, and only for kinds other than 0. A kind 0 instance would land in
     * default here and write remainingCount, but invoke handles that kind itself.
     */
    public final void applyCount(Integer num) {
        BookDetailsFragment bookDetailsFragment = this.fragment;
        switch (this.kind) {
            case 1:
                d_2.n(num, "it");
                bookDetailsFragment.contentCount = num;
                BookDetailsFragment.bindData(bookDetailsFragment);
                return;
            case 2:
                d_2.n(num, "it");
                bookDetailsFragment.reviewCount = num;
                BookDetailsFragment.bindData(bookDetailsFragment);
                return;
            case 3:
                d_2.n(num, "it");
                bookDetailsFragment.totalCount = num;
                BookDetailsFragment.bindData(bookDetailsFragment);
                return;
            default:
                d_2.n(num, "it");
                bookDetailsFragment.remainingCount = num;
                BookDetailsFragment.bindData(bookDetailsFragment);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Book book = (Book) obj;
                d_2.n(book, "it");
                BookDetailsFragment bookDetailsFragment = this.fragment;
                bookDetailsFragment.book = book;
                BookDetailsFragment.bindData(bookDetailsFragment);
                return unit;
            case 1:
                applyCount((Integer) obj);
                return unit;
            case 2:
                applyCount((Integer) obj);
                return unit;
            case 3:
                applyCount((Integer) obj);
                return unit;
            default:
                applyCount((Integer) obj);
                return unit;
        }
    }
}
