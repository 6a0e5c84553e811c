/*
 * Builds a book's details screen. J reads the book id from the ARG_BOOK_ID argument and creates
 * the BookDetailViewModel. b0 runs after J because it reads the viewModel and bookId that J sets.
 * b0 caches the layout's views in fields, pads the toolbar below the status bar, and gives eight
 * controls click listeners. It then attaches observers to the view model's book and bookUpdate
 * holders and passes bookId to the view model's bookId holder.
 */
package cn.rendanix.app.view.book.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.rendanix.app.widget.DrawableTextView;
import cn.rendanix.app.widget.Toolbar;

import app.base.core.main.view.book.BookDetailViewModel;
import app.base.core.main.view.book.BookDetailsObserver;
import app.base.core.main.view.book.BookDetailsUpdateObserver;

import o0.k.b.l;
import o0.o.m0_2;
import o0.o.n0_2;

import util.common.shared.helper.ViewHelper;

import q0.o.c.j;

import unnamed.BookDetailsClickListener;

public final class BookDetailsFragment extends l {
  public static final int DEFAULT_BOOK_ID;
  public Toolbar toolbar;
  public TextView tvBookName;
  public TextView tvBookDescription;
  public TextView tvBookContentCount;
  public DrawableTextView dtxBookContent;
  public DrawableTextView dtxBookMemory;
  public DrawableTextView dtxBookExercise;
  public DrawableTextView dtxBookCategory;
  public DrawableTextView dtxBookWrong;
  public DrawableTextView dtxBookNote;
  public DrawableTextView dtxBookRandom;
  public BookDetailViewModel viewModel;
  public int bookId;

  static {
    // Zero matches the value bookId keeps when the arguments carry no id.
    DEFAULT_BOOK_ID = 0;
  }

  /**
   * False for attachToRoot leaves attaching the inflated view to the caller, while group still
   * supplies the layout parameters.
   */
  @Override
  public View M(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    j.e(inflater, "inflater");
    return inflater.inflate(2131492899, group, false);
  }

  @Override
  public void J(Bundle bundle) {
    super.J(bundle);
    // The provider is built from h0() rather than from this, unlike the edit and import fragments,
    // so the view model's owner differs here.
    m0_2 model = new n0_2(h0()).a(BookDetailViewModel.class);
    j.d(model, "ViewModelProvider(requir\u2026ilsViewModel::class.java)");
    viewModel = (BookDetailViewModel) model;
    // When the arguments bundle is null, bookId stays 0. A bundle without ARG_BOOK_ID also yields
    // 0, because Bundle.getInt returns 0 for a missing key.
    Bundle arguments = this.j_3;
    if (arguments != null) {
      bookId = arguments.getInt("ARG_BOOK_ID");
    }
  }

  @Override
  public void b0(View view, Bundle bundle) {
    // Each cast must match the view class in the inflated layout, or it throws ClassCastException
    // here rather than at first use.
    this.toolbar = (Toolbar) ViewHelper.checkedFindViewById(view, "view", view, "view", 2131296880, "view.findViewById(R.id.toolbar)");
    View view1 = view.findViewById(2131296899);
    j.d(view1, "view.findViewById(R.id.tv_book_name)");
    tvBookName = (TextView) view1;
    View view2 = view.findViewById(2131296898);
    j.d(view2, "view.findViewById(R.id.tv_book_description)");
    tvBookDescription = (TextView) view2;
    View view3 = view.findViewById(2131296897);
    j.d(view3, "view.findViewById(R.id.tv_book_content_count)");
    tvBookContentCount = (TextView) view3;
    View view4 = view.findViewById(2131296466);
    j.d(view4, "view.findViewById(R.id.dtx_book_content)");
    dtxBookContent = (DrawableTextView) view4;
    View view5 = view.findViewById(2131296468);
    j.d(view5, "view.findViewById(R.id.dtx_book_memory)");
    dtxBookMemory = (DrawableTextView) view5;
    View view6 = view.findViewById(2131296467);
    j.d(view6, "view.findViewById(R.id.dtx_book_exercise)");
    dtxBookExercise = (DrawableTextView) view6;
    View view7 = view.findViewById(2131296465);
    j.d(view7, "view.findViewById(R.id.dtx_book_categories)");
    dtxBookCategory = (DrawableTextView) view7;
    View view8 = view.findViewById(2131296469);
    j.d(view8, "view.findViewById(R.id.dtx_book_note)");
    dtxBookNote = (DrawableTextView) view8;
    View view9 = view.findViewById(2131296471);
    j.d(view9, "view.findViewById(R.id.dtx_book_wrong)");
    dtxBookWrong = (DrawableTextView) view9;
    View view10 = view.findViewById(2131296470);
    j.d(view10, "view.findViewById(R.id.dtx_book_random)");
    dtxBookRandom = (DrawableTextView) view10;

    // Pads the toolbar below the status bar.
    Context context = j();
    View toolbarView = this.toolbar;
    // Every field read below is null-checked the same way, and a null reaches throw null, which
    // raises a NullPointerException if j.k returns.
    if (toolbarView == null) {
      j.k("toolbar");
      throw null;
    }
    j.e(toolbarView, "view");
    if (context != null) {
      // Only the top padding is replaced, with the platform's status_bar_height dimension in
      // pixels. Left, right and bottom keep their layout values, and with a null context the
      // toolbar is left unpadded.
      int statusBarHeight = ViewHelper.getDimensionPixelSize(context.getResources(), "resources", "status_bar_height", "dimen", "android");
      toolbarView.setPadding(toolbarView.getPaddingLeft(), statusBarHeight, toolbarView.getPaddingRight(), toolbarView.getPaddingBottom());
    }

    Toolbar toolbar = this.toolbar;
    if (toolbar == null) {
      j.k("toolbar");
      throw null;
    }
    // All eight controls share BookDetailsClickListener with this fragment and differ only by
    // index: 0 for the toolbar's more button, then 1 to 7 for content, category, note, memory,
    // wrong, exercise and random.
    toolbar.setMoreButtonOnClickListener(new BookDetailsClickListener(0, this));
    TextView dtxBookContent = this.dtxBookContent;
    if (dtxBookContent == null) {
      j.k("dtxBookContent");
      throw null;
    }
    dtxBookContent.setOnClickListener(new BookDetailsClickListener(1, this));
    TextView dtxBookCategory = this.dtxBookCategory;
    if (dtxBookCategory == null) {
      j.k("dtxBookCategory");
      throw null;
    }
    dtxBookCategory.setOnClickListener(new BookDetailsClickListener(2, this));
    TextView dtxBookNote = this.dtxBookNote;
    if (dtxBookNote == null) {
      j.k("dtxBookNote");
      throw null;
    }
    dtxBookNote.setOnClickListener(new BookDetailsClickListener(3, this));
    TextView dtxBookMemory = this.dtxBookMemory;
    if (dtxBookMemory == null) {
      j.k("dtxBookMemory");
      throw null;
    }
    dtxBookMemory.setOnClickListener(new BookDetailsClickListener(4, this));
    TextView dtxBookWrong = this.dtxBookWrong;
    if (dtxBookWrong == null) {
      j.k("dtxBookWrong");
      throw null;
    }
    dtxBookWrong.setOnClickListener(new BookDetailsClickListener(5, this));
    TextView dtxBookExercise = this.dtxBookExercise;
    if (dtxBookExercise == null) {
      j.k("dtxBookExercise");
      throw null;
    }
    dtxBookExercise.setOnClickListener(new BookDetailsClickListener(6, this));
    TextView dtxBookRandom = this.dtxBookRandom;
    if (dtxBookRandom == null) {
      j.k("dtxBookRandom");
      throw null;
    }
    dtxBookRandom.setOnClickListener(new BookDetailsClickListener(7, this));

    BookDetailViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      j.k("viewModel");
      throw null;
    }
    // Both observers are attached before the id is handed to the view model.
    viewModel.book.f(y(), new BookDetailsObserver<>(this));
    BookDetailViewModel viewModel1 = this.viewModel;
    if (viewModel1 == null) {
      j.k("viewModel");
      throw null;
    }
    viewModel1.bookUpdate.f(y(), new BookDetailsUpdateObserver<>(this));
    BookDetailViewModel viewModel2 = this.viewModel;
    if (viewModel2 == null) {
      j.k("viewModel");
      throw null;
    }
    int bookId = this.bookId;
    // The id is passed even when it is 0, unlike CategoryImportFragment, which skips 0.
    viewModel2.bookId.l(bookId);
  }
}
