/*
 * Builds a screen that lists chapters as checkable items for import. J creates a
 * CategoryImportViewModel owned by this fragment. It reads the book id from ARG_BOOK_ID and, when
 * ARG_CHAPTER is present, a Chapter parsed from JSON. b0 caches the views, pads the toolbar, sets
 * up a checkable ChapterAdapter on the RecyclerView and wires three action buttons. It then
 * observes the view model's chapters and passes the book id on, but only when the id is non-zero.
 * Listeners reach the adapter through access$getAdapter$p.
 */
package cn.rendanix.app.view.book.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.data.entity.Chapter;

import app.base.core.main.view.adapter.ChapterAdapter;
import app.base.core.main.view.book.CategoryImportObserver;
import app.base.core.main.view.book.CategoryImportViewModel;
import app.base.core.main.view.book.CategoryItemCheckListener;

import o0.k.b.l;
import o0.o.m0_2;
import o0.o.n0_2;

import util.common.shared.helper.ViewHelper;

import q0.o.c.j;

import unnamed.CategoryImportClickListener;

public final class CategoryImportFragment extends l {
  public FrameLayout toolbar;
  public RecyclerView rvList;
  public TextView tvCheckInterval;
  public TextView tvCheckAll;
  public TextView tvConfirm;
  /**
   * The chapter stays null unless the arguments carry an ARG_CHAPTER string.
   */
  public Chapter chapter;
  public ChapterAdapter adapter;
  public CategoryImportViewModel viewModel;
  /**
   * The id is 0 when there are no arguments or no ARG_BOOK_ID key; b0 treats 0 as "no book".
   */
  public int bookId;

  @Override
  public View M(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    j.e(inflater, "inflater");
    return inflater.inflate(2131492906, group, false);
  }

  @Override
  public void J(Bundle bundle) {
    super.J(bundle);
    m0_2 model = new n0_2(this).a(CategoryImportViewModel.class);
    j.d(model, "ViewModelProvider(this).\u2026ortViewModel::class.java)");
    viewModel = (CategoryImportViewModel) model;
    Bundle arguments = this.j_3;
    if (arguments != null) {
      bookId = arguments.getInt("ARG_BOOK_ID");
      String chapterJson = arguments.getString("ARG_CHAPTER");
      if (chapterJson != null) {
        // The argument holds a Chapter as a JSON string, decoded into a new Chapter object through
        // ViewHelper.fromJson.
        chapter = (Chapter) ViewHelper.fromJson(chapterJson, Chapter.class, "Gson().fromJson(this, Chapter::class.java)");
      }
    }
  }

  @Override
  public void b0(View view, Bundle bundle) {
    // This call uses ViewHelper.findViewById with fewer arguments than the checkedFindViewById
    // used by the other two fragments.
    this.toolbar = (FrameLayout) ViewHelper.findViewById(view, "view", 2131296880, "view.findViewById(R.id.toolbar)");
    View view1 = view.findViewById(2131296770);
    j.d(view1, "view.findViewById(R.id.rv_list)");
    rvList = (RecyclerView) view1;
    View view2 = view.findViewById(2131296307);
    j.d(view2, "view.findViewById(R.id.action_bar)");
    LinearLayout actionBar = (LinearLayout) view2;
    View view3 = view.findViewById(2131296903);
    j.d(view3, "view.findViewById(R.id.tv_check_all)");
    tvCheckAll = (TextView) view3;
    View view4 = view.findViewById(2131296905);
    j.d(view4, "view.findViewById(R.id.tv_check_interval)");
    tvCheckInterval = (TextView) view4;
    View view5 = view.findViewById(2131296908);
    j.d(view5, "view.findViewById(R.id.tv_confirm)");
    tvConfirm = (TextView) view5;

    // Pads the toolbar below the status bar.
    Context context = j();
    View toolbarView = this.toolbar;
    if (toolbarView == null) {
      j.k("toolbar");
      throw null;
    }
    j.e(toolbarView, "view");
    if (context != null) {
      // The status bar height replaces the toolbar's top padding only, and only when a context is
      // available.
      int statusBarHeight = ViewHelper.getDimensionPixelSize(context.getResources(), "resources", "status_bar_height", "dimen", "android");
      toolbarView.setPadding(toolbarView.getPaddingLeft(), statusBarHeight, toolbarView.getPaddingRight(), toolbarView.getPaddingBottom());
    }

    // A new adapter is made on every b0 call, before it is attached. The null checks that follow
    // only guard the lateinit-style field.
    this.adapter = new ChapterAdapter();
    RecyclerView rvList = this.rvList;
    if (rvList == null) {
      j.k("rvList");
      throw null;
    }
    // A vertical LinearLayoutManager built on j() is set before the adapter is attached.
    rvList.setLayoutManager(new LinearLayoutManager(j()));
    RecyclerView rvList1 = this.rvList;
    if (rvList1 == null) {
      j.k("rvList");
      throw null;
    }
    ChapterAdapter adapter = this.adapter;
    if (adapter == null) {
      j.k("adapter");
      throw null;
    }
    rvList1.setAdapter(adapter);
    ChapterAdapter adapter1 = this.adapter;
    if (adapter1 == null) {
      j.k("adapter");
      throw null;
    }
    // The adapter is marked checkable before the check listener, which receives this fragment, is
    // registered.
    adapter1.checkable = true;
    adapter1.setOnItemCheckListener(new CategoryItemCheckListener(this));
    TextView tvCheckAll = this.tvCheckAll;
    if (tvCheckAll == null) {
      j.k("tvCheckAll");
      throw null;
    }
    // The three buttons share CategoryImportClickListener: index 0 for check all, 1 for check
    // interval and 2 for confirm.
    tvCheckAll.setOnClickListener(new CategoryImportClickListener(0, this));
    TextView tvCheckInterval = this.tvCheckInterval;
    if (tvCheckInterval == null) {
      j.k("tvCheckInterval");
      throw null;
    }
    tvCheckInterval.setOnClickListener(new CategoryImportClickListener(1, this));
    TextView tvConfirm = this.tvConfirm;
    if (tvConfirm == null) {
      j.k("tvConfirm");
      throw null;
    }
    tvConfirm.setOnClickListener(new CategoryImportClickListener(2, this));
    CategoryImportViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      j.k("viewModel");
      throw null;
    }
    // The chapters observer is in place before the id can reach the view model.
    viewModel.chapters.f(y(), new CategoryImportObserver<>(this));
    int bookId = this.bookId;
    // With a book id of 0, the view model's bookId is never set by this fragment. For example,
    // missing arguments leave bookId at 0, so this block is skipped.
    if (bookId != 0) {
      CategoryImportViewModel viewModel1 = this.viewModel;
      if (viewModel1 == null) {
        j.k("viewModel");
        throw null;
      }
      viewModel1.bookId.l(bookId);
    }
  }

  // Returns the chapter adapter, failing if it has not been set yet.
  public static final ChapterAdapter access$getAdapter$p(CategoryImportFragment fragment) {
    // When the adapter field is still null, this ends in throw null instead of returning.
    ChapterAdapter adapter = fragment.adapter;
    if (adapter == null) {
      j.k("adapter");
      throw null;
    }
    return adapter;
  }
}
