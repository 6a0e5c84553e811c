/*
 * Shows review records in a vertical list with dividers. `I` creates the ReviewStatusViewModel,
 * sets up the list with the fixed adapter, observes `results` through FragmentObserver and
 * launches RecordListCoroutine. `E` launches that coroutine again, reading the viewModel that `I`
 * assigned.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.card.editor.FragmentObserver;
import app.cards.MultiItemAdapter;
import app.support.AppHelpersKt;
import app.ui.decor.DividerDecoration;
import cn.rendanix.app.R;
import com.google.android.material.datepicker.d_2;

public final class RecordFragment extends y_2 {
  /**
   * Created once with the fragment, so the same adapter instance is reused on every call to `I`.
   */
  public final MultiItemAdapter adapter = new MultiItemAdapter(9);
  public ReviewStatusViewModel viewModel;
  public RecyclerView rvRecord;

  /**
   * Relies on `I` having set viewModel; each call starts another load of the record list.
   */
  @Override public final void E() {
    K = true;
    ReviewStatusViewModel viewModel = this.viewModel;
    d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new RecordListCoroutine(viewModel, null), 3);
  }

  @Override public final void I(View view) {
    d_2.o(view, "view");
    viewModel = (ReviewStatusViewModel) new t9.q0_2(this).d(ReviewStatusViewModel.class);
    rvRecord = view.findViewById(R.id.rv_record);
    rvRecord.setAdapter(adapter);
    k();
    rvRecord.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
    rvRecord.addItemDecoration(new DividerDecoration(k()));
    // Registered before the coroutine below starts, so the fragment observes the results that the
    // coroutine posts.
    viewModel.results.d(o(), new FragmentObserver(5, this));
    ReviewStatusViewModel viewModel1 = this.viewModel;
    d_2.M(AppHelpersKt.getViewModelScope(viewModel1), null, 0, new RecordListCoroutine(viewModel1, null), 3);
  }

  @Override public final View y(LayoutInflater inflater, ViewGroup container) {
    d_2.o(inflater, "inflater");
    return inflater.inflate(R.layout.main_record_fragment, container, false);
  }

  static {
    INITIAL = 0;
  }

  public static final int INITIAL;
}
