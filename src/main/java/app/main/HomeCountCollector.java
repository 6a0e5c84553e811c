/*
 * Coroutine step that copies an int count into the view model's `tags` live data. `f` unboxes its
 * arguments and builds a fresh collector through `a`, then runs `j`, which publishes the stored
 * count and returns Unit.
 */
package app.main;

import com.google.android.material.datepicker.d_2;

import kotlin.Unit;

/**
 * Posts each collected count to the view model's tags live data.
 */
public final class HomeCountCollector extends b8.h_2 implements h8.p_2 {
  public int count;
  public final CardStatsViewModel viewModel;

  public HomeCountCollector(CardStatsViewModel viewModel, z7.e_2 continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final z7.e_2 a(Object value, z7.e_2 completion) {
    HomeCountCollector collector = new HomeCountCollector(viewModel, completion);
    collector.count = ((Number) value).intValue();
    return collector;
  }

  @Override
  public final Object f(Object p1, Object p2) {
    int code = ((Number) p1).intValue();
    z7.e_2 continuation = (z7.e_2) p2;
    // The new instance carries the count, so this instance's own `count` field is left untouched;
    // for example, `f(7, c)` ends with `tags` set to 7.
    HomeCountCollector invoke = (HomeCountCollector) a(code, continuation);
    kotlin.Unit unit = Unit.INSTANCE;
    invoke.j(unit);
    return unit;
  }

  @Override
  public final Object j(Object result) {
    d_2.e0(result);
    int countNew = count;
    viewModel.tags.setValue(countNew);
    return Unit.INSTANCE;
  }
}
