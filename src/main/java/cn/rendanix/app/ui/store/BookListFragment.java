package cn.rendanix.app.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

import app.main.DelegatingObserver;

import app.cards.MultiItemAdapter;

import bookstore.BookListViewModel;
import bookstore.LoadBookListJob;

import app.support.AppHelpersKt;

import t9.q0_2;

import app.ui.recite.ItemClickDispatcher;

import app.dictionary.ResultCallback;

/**
 * BookListFragment 承载图书列表页。
 */
public final class BookListFragment extends y_2 {
  public RecyclerView rvBook;
  public MultiItemAdapter infoAdapter;
  public BookListViewModel viewModel;

  @Override
  public final void I(@NotNull View view) {
    this.rvBook = view.findViewById(R.id.rv_book);
    this.infoAdapter =
        new MultiItemAdapter(7);

    this.rvBook.setAdapter(this.infoAdapter);
    // A default LinearLayoutManager lays the items out as a single vertical list.
    this.rvBook.setLayoutManager(new LinearLayoutManager(requireContext()));

    // 设置点击事件的监听器
    this.infoAdapter.setListener(
        new ItemClickDispatcher(18, this));

    this.viewModel
        .books
        .observe(
            getViewLifecycleOwner(),
            new DelegatingObserver(11, new ResultCallback(19, this)));

    // 请求图书列表数据
    BookListViewModel listModel = this.viewModel;
    d_2.M(AppHelpersKt.getViewModelScope(listModel), null, 0, new LoadBookListJob(listModel, null), 3);
  }

  @Nullable
  @Override
  public final View y(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
    return inflater.inflate(R.layout.fragment_book_list, container, false);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.viewModel = (BookListViewModel) new q0_2(this)
        .d(BookListViewModel.class);

    // 获取传入的参数
    Bundle args = this.getArguments();
    if (args != null) {
      int subjectId = args.getInt("ARG_SUBJECT_ID");
    }
  }
}
