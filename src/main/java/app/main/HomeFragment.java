/*
 * Shows the home dashboard counts and wires up its navigation. `x` obtains the CardStatsViewModel.
 * `I` binds the views, attaches click listeners, subscribes MainCounterObserver instances to five
 * live-data streams of that view model, and starts loading; `E` reloads. `loadData` launches five
 * coroutines in the view model's scope, and their results reach the observers, while
 * `refreshCounts` redraws every counter from the int fields. `I` dereferences viewModel, so `x`
 * must have run first.
 */
package app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.y_2;
import app.exercise.MainClickListener;
import app.support.AppHelpersKt;
import cn.rendanix.app.R;
import com.google.android.material.datepicker.d_2;

/**
 * Home dashboard showing the memory plan, learn, review and content counts,
 * with shortcuts to add, search, the user page and import/export.
 */
public final class HomeFragment extends y_2 {
  public RelativeLayout rlAllContent;
  public RelativeLayout rlNewContent;

  public ImageView ibAdd;

  public ImageView ivSearch;
  public ImageView ivMine;

  public TextView tvMemory;
  public TextView tvMemoryPlus;
  public ImageView ivImportExport;

  public TextView tvMemoryPlanNum;
  public TextView tvReviewNum;
  public TextView tvLearnNum;

  public TextView tvAllContentNum;
  public TextView tvNewContentNum;

  /**
   * Cached counts read by `refreshCounts`; until assigned they stay 0 and display as "0".
   */
  public int memoryPlanCount;
  public int reviewCount;
  public int learnCount;
  public int allContentCount;
  public int newContentCount;

  public CardStatsViewModel viewModel;

  @Override
  public final void I(View view) {

    ibAdd = view.findViewById(R.id.ib_add);
    ivMine = view.findViewById(R.id.iv_mine);
    ivSearch = view.findViewById(R.id.iv_search);
    rlAllContent = view.findViewById(R.id.rl_all_content);
    rlNewContent = view.findViewById(R.id.rl_new_content);
    tvMemory = view.findViewById(R.id.tv_memory);
    tvMemoryPlus = view.findViewById(R.id.tv_memory_plus);
    ivImportExport = view.findViewById(R.id.iv_import_export);
    tvMemoryPlanNum = view.findViewById(R.id.tv_memory_plan_num);
    tvReviewNum = view.findViewById(R.id.tv_review_num);
    tvLearnNum = view.findViewById(R.id.tv_learn_num);
    TextView tvContentManager = view.findViewById(R.id.tv_content_manager);
    tvAllContentNum = view.findViewById(R.id.tv_all_content_num);
    tvNewContentNum = view.findViewById(R.id.tv_new_content_num);
    FrameLayout toolbar = view.findViewById(R.id.toolbar);

    // The second argument tells MainMenuClickListener which control was tapped, numbered 0 to 6 in
    // binding order; the import/export and plan-number controls use MainClickListener instead.
    ibAdd.setOnClickListener(new MainMenuClickListener(this, 0));
    ivMine.setOnClickListener(new MainMenuClickListener(this, 1));
    ivSearch.setOnClickListener(new MainMenuClickListener(this, 2));
    rlAllContent.setOnClickListener(new MainMenuClickListener(this, 3));
    rlNewContent.setOnClickListener(new MainMenuClickListener(this, 4));
    tvMemory.setOnClickListener(new MainMenuClickListener(this, 5));
    tvMemoryPlus.setOnClickListener(new MainMenuClickListener(this, 6));
    ivImportExport.setOnClickListener(new MainClickListener(3));
    tvMemoryPlanNum.setOnClickListener(new MainClickListener(4));

    // Each observer gets a distinct index, 0 to 4, matching the live data it follows. All five are
    // registered before `loadData`, so the results that loading produces already have observers.
    viewModel.tags.observe(o(), new DelegatingObserver(0, new MainCounterObserver(this, 0)));
    viewModel.status.observe(o(), new DelegatingObserver(0, new MainCounterObserver(this, 1)));
    viewModel.counts.observe(o(), new DelegatingObserver(0, new MainCounterObserver(this, 2)));
    viewModel.notes.observe(o(), new DelegatingObserver(0, new MainCounterObserver(this, 3)));
    viewModel.cards.observe(o(), new DelegatingObserver(0, new MainCounterObserver(this, 4)));

    loadData();
  }

  /**
   * Creating the view model here makes it available before `I` registers observers and before `E`
   * reloads.
   */
  @Override
  public final void x(Bundle savedInstanceState) {
    super.x(savedInstanceState);

    /**
     * bind view model
     * @see CardStatsViewModel
     */
    viewModel = (CardStatsViewModel) new t9.q0_2(this).d(CardStatsViewModel.class);
  }

  /**
   * Each call launches all five loaders in the view model's scope, with no ordering between them;
   * their results arrive through the observers registered in `I`.
   */
  public final void loadData() {
    d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new PrefetchCoroutine(viewModel, null), 3);
    d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new RefreshCoroutine(viewModel, null), 3);
    d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new CountRefreshCoroutine(viewModel, null), 3);
    d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new CardCountCoroutine(viewModel, null), 3);
    d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new CardLimitCountCoroutine(viewModel, null), 3);
  }

  /**
   * Inflates home_fragment without attaching it to the container, which leaves attachment to the
   * caller.
   */
  @Override public final View y(LayoutInflater inflater, ViewGroup container) {
    d_2.o(inflater, "inflater");
    return inflater.inflate(R.layout.home_fragment, container, false);
  }

  /**
   * Sets K and reloads every count, so the dashboard refreshes each time this runs, not only after
   * `I`.
   */
  @Override public final void E() {
    K = true;
    loadData();
  }

  // Shows the "plus" entry only when nothing is due for review but new cards can be learned.
  public static final void refreshCounts(HomeFragment fragment) {
    // Example: reviewCount 0 with learnCount 3 shows tvMemoryPlus; reviewCount 2 with any
    // learnCount shows tvMemory, and so does reviewCount 0 with learnCount 0.
    if (fragment.reviewCount == 0 && fragment.learnCount > 0) {
      fragment.tvMemory.setVisibility(View.GONE);
      fragment.tvMemoryPlus.setVisibility(View.VISIBLE);
    } else {
      fragment.tvMemory.setVisibility(View.VISIBLE);
      fragment.tvMemoryPlus.setVisibility(View.GONE);
    }

    // All five counters are rewritten on every call, whichever field changed.
    fragment.tvMemoryPlanNum.setText(String.valueOf(fragment.memoryPlanCount));
    fragment.tvLearnNum.setText(String.valueOf(fragment.learnCount));
    fragment.tvReviewNum.setText(String.valueOf(fragment.reviewCount));
    fragment.tvAllContentNum.setText(String.valueOf(fragment.allContentCount));
    fragment.tvNewContentNum.setText(String.valueOf(fragment.newContentCount));
  }

  static {
    INITIAL = 0;
  }

  public static final int INITIAL;
}
