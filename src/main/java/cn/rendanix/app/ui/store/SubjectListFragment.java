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

import bookstore.SubjectListViewModel;
import bookstore.LoadSubjectsJob;

import app.support.AppHelpersKt;

import t9.q0_2;

import app.ui.recite.ItemClickDispatcher;

import app.dictionary.ResultCallback;

/**
 * SubjectListFragment 承载主题列表页面。
 */
public final class SubjectListFragment extends y_2 {
  public RecyclerView rvSubject;
  public MultiItemAdapter adapter;
  public SubjectListViewModel viewModel;
  /**
   * Stays 0 when there are no arguments or the key is absent, and that 0 is then passed to the
   * load job.
   */
  public int subjectId;

  @Override
  public final void I(@NotNull View view) {
    this.rvSubject = view.findViewById(R.id.rv_subject);
    // The same adapter class serves the book list, built there with 7 and here with 8.
    this.adapter = new MultiItemAdapter(8);

    this.rvSubject.setAdapter(this.adapter);
    this.rvSubject.setLayoutManager(new LinearLayoutManager(requireContext()));

    // 设置点击事件的监听器
    this.adapter.setListener(
        new ItemClickDispatcher(19, this));

    this.viewModel
        .subjects
        .observe(
            getViewLifecycleOwner(),
            new DelegatingObserver(12, new ResultCallback(20, this)));

    // 请求主题列表数据
    SubjectListViewModel listModel = this.viewModel;
    // subjectId is set in onCreate, which runs before I, so the job receives the argument value
    // from the start.
    d_2.M(AppHelpersKt.getViewModelScope(listModel), null, 0,
        new LoadSubjectsJob(this.subjectId, listModel, null), 3);
  }

  @Nullable
  @Override
  public final View y(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
    return inflater.inflate(R.layout.fragment_subject_list, container, false);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.viewModel = (SubjectListViewModel) new q0_2(this)
        .d(SubjectListViewModel.class);

    // 获取传入的参数
    Bundle args = this.getArguments();
    if (args != null) {
      this.subjectId = args.getInt("ARG_SUBJECT_ID");
    }
  }
}
