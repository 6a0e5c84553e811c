/*
 * Builds the screen that edits a book's name and description. J creates a BookEditViewModel owned
 * by this fragment and reads an optional book id from the ARG_BOOK_ID argument. b0 caches the
 * toolbar, the two icons and the two text fields, then pads the toolbar below the status bar. It
 * hooks text watchers and click listeners that all receive this fragment, except the cancel
 * listener. It observes the view model's book, and only then passes the id to the view model, when
 * there is one.
 */
package cn.rendanix.app.view.book.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.rendanix.app.data.entity.Book;

import app.base.core.main.view.book.BookDescriptionWatcher;
import app.base.core.main.view.book.BookEditCancelListener;
import app.base.core.main.view.book.BookEditCompleteListener;
import app.base.core.main.view.book.BookEditObserver;
import app.base.core.main.view.book.BookEditViewModel;
import app.base.core.main.view.book.BookNameWatcher;

import o0.k.b.l;
import o0.o.m0_2;
import o0.o.n0_2;

import util.common.shared.helper.ViewHelper;

import q0.o.c.j;

public final class BookEditFragment extends l {
  public FrameLayout toolbar;
  public ImageView ivCancel;
  public ImageView ivComplete;
  public EditText etBookName;
  public EditText etBookDescription;
  public BookEditViewModel viewModel;
  /**
   * Reads from outside this class go through access$getBook$p, which fails while the field is
   * still null.
   */
  public Book book;
  /**
   * This is a boxed Integer, so null means no arguments bundle at all. A bundle lacking the key
   * still gives a boxed 0, which b0 forwards.
   */
  public Integer bookId;
  /**
   * The name and description start as empty strings rather than null.
   */
  public String bookName = "";
  public String bookDescription = "";

  @Override
  public View M(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    j.e(inflater, "inflater");
    return inflater.inflate(2131492945, group, false);
  }

  @Override
  public void J(Bundle bundle) {
    super.J(bundle);
    // Unlike the details screen, the provider here is built from this fragment itself.
    m0_2 model = new n0_2(this).a(BookEditViewModel.class);
    j.d(model, "ViewModelProvider(this).\u2026ditViewModel::class.java)");
    viewModel = (BookEditViewModel) model;
    Bundle arguments = this.j_3;
    if (arguments != null) {
      bookId = arguments.getInt("ARG_BOOK_ID");
    }
  }

  @Override
  public void b0(View view, Bundle bundle) {
    this.toolbar = (FrameLayout) ViewHelper.checkedFindViewById(view, "view", view, "view", 2131296880, "view.findViewById(R.id.toolbar)");
    View view1 = view.findViewById(2131296555);
    j.d(view1, "view.findViewById(R.id.iv_cancel)");
    ivCancel = (ImageView) view1;
    View view2 = view.findViewById(2131296561);
    j.d(view2, "view.findViewById(R.id.iv_complete)");
    ivComplete = (ImageView) view2;
    View view3 = view.findViewById(2131296487);
    j.d(view3, "view.findViewById(R.id.et_book_name)");
    etBookName = (EditText) view3;
    View view4 = view.findViewById(2131296486);
    j.d(view4, "view.findViewById(R.id.et_book_description)");
    etBookDescription = (EditText) view4;

    // Pads the toolbar below the status bar.
    Context context = j();
    View toolbarView = this.toolbar;
    if (toolbarView == null) {
      j.k("toolbar");
      throw null;
    }
    j.e(toolbarView, "view");
    if (context != null) {
      // The platform status bar height becomes the toolbar's top padding, and the other sides keep
      // their layout values. Nothing changes when the context is null.
      int statusBarHeight = ViewHelper.getDimensionPixelSize(context.getResources(), "resources", "status_bar_height", "dimen", "android");
      toolbarView.setPadding(toolbarView.getPaddingLeft(), statusBarHeight, toolbarView.getPaddingRight(), toolbarView.getPaddingBottom());
    }

    EditText etBookName = this.etBookName;
    if (etBookName == null) {
      j.k("etBookName");
      throw null;
    }
    // Each watcher gets this fragment, one for the name field and one for the description field.
    etBookName.addTextChangedListener(new BookNameWatcher(this));
    EditText etBookDescription = this.etBookDescription;
    if (etBookDescription == null) {
      j.k("etBookDescription");
      throw null;
    }
    etBookDescription.addTextChangedListener(new BookDescriptionWatcher(this));
    ImageView ivComplete = this.ivComplete;
    if (ivComplete == null) {
      // The failure label here reads tvComplete although the field is ivComplete.
      j.k("tvComplete");
      throw null;
    }
    ivComplete.setOnClickListener(new BookEditCompleteListener(this));
    ImageView ivCancel = this.ivCancel;
    if (ivCancel == null) {
      j.k("tvCancel");
      throw null;
    }
    // The cancel icon uses the shared BookEditCancelListener.INSTANCE, which receives no reference
    // to this fragment.
    ivCancel.setOnClickListener(BookEditCancelListener.INSTANCE);
    BookEditViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      j.k("viewModel");
      throw null;
    }
    // The observer is attached before the id goes to the view model's bookId.
    viewModel.book.f(y(), new BookEditObserver<>(this));
    Number bookId = this.bookId;
    // The id is skipped only when it is null; an id of 0 is still forwarded.
    if (bookId != null) {
      int id = bookId.intValue();
      BookEditViewModel viewModel1 = this.viewModel;
      if (viewModel1 == null) {
        j.k("viewModel");
        throw null;
      }
      viewModel1.bookId.l(id);
    }
  }

  // Returns the loaded book, failing if it has not been set yet.
  public static final Book access$getBook$p(BookEditFragment fragment) {
    Book book = fragment.book;
    if (book == null) {
      j.k("book");
      throw null;
    }
    return book;
  }
}
