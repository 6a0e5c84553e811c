/*
 * Handles every click on the book details screen through one listener class whose kind picks the
 * action, so each button gets its own instance built with the same fragment and a different kind.
 * Each branch reads state the fragment already holds, mainly its book and reviewCount, and then
 * opens a popup menu, navigates with a bundle, or creates a dialog fragment and gives it the book
 * id. Branches that need the book check it first, so those buttons depend on BookDetailsObserver
 * kind 0 having stored a book. No branch assigns any field of the fragment.
 */
package app.book.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import app.book.BookBrowseFragment2;
import app.book.BrowseFragment2;
import app.book.ChapterListFragment;
import app.book.ChapterListFragment2;
import app.book.NoteListFragment2;
import app.book.RelationListFragment;
import app.book.WrongNotesFragment;
import app.support.AppHelpersKt;
import app.ui.MemoryPlusFragment;
import app.ui.callback.ResultCallback;
import app.ui.menu.MenuItemDispatcher;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.ui.book.main.BookDetailsFragment;
import com.google.android.material.datepicker.d_2;
import navigation.NavController;
import quiz.AddMenuDialogFragment;

/**
 * Kinds 0 to 11 each have their own case. Any other value, negatives included, falls to default
 * and opens the book edit screen, so an unknown kind edits the book instead of failing.
 */
public final class BookDetailsClickListener implements View.OnClickListener {
    // Selects which of the book details actions this listener performs.
    public final int kind;
    /**
     * Every branch reads from this fragment: its book, its reviewCount, and its k() or h().
     */
    public final BookDetailsFragment fragment;

    public BookDetailsClickListener(BookDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookDetailsFragment bookDetailsFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int flag = BookDetailsFragment.DEFAULT_FLAG;
                d_2.n(view, "it");
                // The popup is anchored on the clicked view and uses the fragment's k() as its
                // Context. Setting the item listener after show() still catches every pick,
                // because picks only arrive from later user input.
                PopupMenu popupMenu = new PopupMenu(bookDetailsFragment.k(), view);
                popupMenu.getMenuInflater().inflate(cn.rendanix.app.R.menu.edit, popupMenu.getMenu());
                popupMenu.show();
                // Menu item picks go to a MenuItemDispatcher built with kind 3 and this fragment.
                popupMenu.setOnMenuItemClickListener(new MenuItemDispatcher(3, bookDetailsFragment));
                return;
            }
            case 1: {
                int flag = BookDetailsFragment.DEFAULT_FLAG;
                // Review opens only when the count is above zero. A count of zero or less shows a
                // short toast and navigates nowhere. BookDetailsObserver kind 2 fills reviewCount,
                // so until that observer fires, whatever value the field holds decides.
                int reviewCount = bookDetailsFragment.reviewCount;
                if (reviewCount > 0) {
                    NavController findNavController = AppHelpersKt.findNavController(bookDetailsFragment);
                    Bundle bundle = new Bundle();
                    Book book = bookDetailsFragment.book;
                    // An unset book goes to d_2.f0 and then to throw null, so the click ends in an
                    // exception instead of navigating without a book. Every later branch that
                    // reads the book uses the same guard.
                    if (book == null) {
                        d_2.f0("book");
                        throw null;
                    }
                    // The review screen gets the whole Book under BOOK, as the edit screen does,
                    // while the dialogs get only its int id under BOOK_ID.
                    bundle.putSerializable("BOOK", book);
                    findNavController.navigate(cn.rendanix.app.R.id.action_global_remember, bundle);
                    return;
                }
                Toast.makeText(bookDetailsFragment.k(), "当前没有需要记忆的卡片", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                int flag = BookDetailsFragment.DEFAULT_FLAG;
                // Each click creates a new MemoryPlusFragment and calls b0 on h() again, with the
                // MEMORY_PLUS key and a new ResultCallback of kind 4 bound to the fragment.
                new MemoryPlusFragment().Z(bookDetailsFragment.h(), "菜单");
                bookDetailsFragment.h().b0("MEMORY_PLUS", bookDetailsFragment, new ResultCallback(4, bookDetailsFragment));
                return;
            }
            case 3: {
                int flag = BookDetailsFragment.DEFAULT_FLAG;
                // Same sequence as the case above, but uses an AddMenuDialogFragment, the TYPE key
                // and a ResultCallback of kind 30.
                new AddMenuDialogFragment().Z(bookDetailsFragment.h(), "菜单");
                bookDetailsFragment.h().b0("TYPE", bookDetailsFragment, new ResultCallback(30, bookDetailsFragment));
                return;
            }
            case 4: {
                int flag = BookDetailsFragment.DEFAULT_FLAG;
                // Calls m() on the nav controller found for the fragment. There is no bundle and
                // no check.
                AppHelpersKt.findNavController(bookDetailsFragment).m();
                return;
            }
            case 5: {
                int flag = BookDetailsFragment.DEFAULT_FLAG;
                Book book = bookDetailsFragment.book;
                if (book == null) {
                    d_2.f0("book");
                    throw null;
                }
                // Cases 5 through 11 share one pattern. Each reads the id, builds a fresh dialog
                // fragment, hands the bundle to its R, then calls Z with h() and a tag. Only the
                // class and the tag differ.
                int id = book.getId();
                BrowseFragment2 browseFragment2 = new BrowseFragment2();
                Bundle bundle = new Bundle();
                bundle.putInt("BOOK_ID", id);
                browseFragment2.R(bundle);
                // Cases 2, 3, 5 and 6 all pass the same tag string.
                browseFragment2.Z(bookDetailsFragment.h(), "菜单");
                return;
            }
            case 6: {
                int flag = BookDetailsFragment.DEFAULT_FLAG;
                Book book = bookDetailsFragment.book;
                if (book == null) {
                    d_2.f0("book");
                    throw null;
                }
                int id = book.getId();
                ChapterListFragment chapterListFragment = new ChapterListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("BOOK_ID", id);
                chapterListFragment.R(bundle);
                chapterListFragment.Z(bookDetailsFragment.h(), "菜单");
                return;
            }
            case 7: {
                int flag = BookDetailsFragment.DEFAULT_FLAG;
                Book book = bookDetailsFragment.book;
                if (book == null) {
                    d_2.f0("book");
                    throw null;
                }
                int id = book.getId();
                NoteListFragment2 noteListFragment2 = new NoteListFragment2();
                Bundle bundle = new Bundle();
                bundle.putInt("BOOK_ID", id);
                noteListFragment2.R(bundle);
                // Cases 7 through 11 each use their own tag string. All five differ from one
                // another and from the tag shared by cases 2, 3, 5 and 6.
                noteListFragment2.Z(bookDetailsFragment.h(), "笔记");
                return;
            }
            case 8: {
                int flag = BookDetailsFragment.DEFAULT_FLAG;
                Book book = bookDetailsFragment.book;
                if (book == null) {
                    d_2.f0("book");
                    throw null;
                }
                int id = book.getId();
                BookBrowseFragment2 bookBrowseFragment2 = new BookBrowseFragment2();
                Bundle bundle = new Bundle();
                bundle.putInt("BOOK_ID", id);
                bookBrowseFragment2.R(bundle);
                bookBrowseFragment2.Z(bookDetailsFragment.h(), "记忆");
                return;
            }
            case 9: {
                int flag = BookDetailsFragment.DEFAULT_FLAG;
                Book book = bookDetailsFragment.book;
                if (book == null) {
                    d_2.f0("book");
                    throw null;
                }
                int id = book.getId();
                WrongNotesFragment wrongNotesFragment = new WrongNotesFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("BOOK_ID", id);
                wrongNotesFragment.R(bundle);
                wrongNotesFragment.Z(bookDetailsFragment.h(), "错题集");
                return;
            }
            case 10: {
                int flag = BookDetailsFragment.DEFAULT_FLAG;
                Book book = bookDetailsFragment.book;
                if (book == null) {
                    d_2.f0("book");
                    throw null;
                }
                int id = book.getId();
                ChapterListFragment2 chapterListFragment2 = new ChapterListFragment2();
                Bundle bundle = new Bundle();
                bundle.putInt("BOOK_ID", id);
                chapterListFragment2.R(bundle);
                chapterListFragment2.Z(bookDetailsFragment.h(), "练习");
                return;
            }
            case 11: {
                int flag = BookDetailsFragment.DEFAULT_FLAG;
                Book book = bookDetailsFragment.book;
                if (book == null) {
                    d_2.f0("book");
                    throw null;
                }
                int id = book.getId();
                RelationListFragment relationListFragment = new RelationListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("BOOK_ID", id);
                relationListFragment.R(bundle);
                relationListFragment.Z(bookDetailsFragment.h(), "标签");
                return;
            }
            default: {
                int flag = BookDetailsFragment.DEFAULT_FLAG;
                // Reached for kind 12 and above, and for any negative kind.
                NavController findNavController = AppHelpersKt.findNavController(bookDetailsFragment);
                Bundle bundle = new Bundle();
                Book book = bookDetailsFragment.book;
                if (book == null) {
                    d_2.f0("book");
                    throw null;
                }
                // The edit screen reads the whole Book under BOOK, as the review screen does.
                bundle.putSerializable("BOOK", book);
                findNavController.navigate(cn.rendanix.app.R.id.action_global_bookEditFragment, bundle);
                return;
            }
        }
    }
}
