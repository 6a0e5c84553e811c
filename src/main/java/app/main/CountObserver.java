/*
 * Pushes observed values into a HomeFragment2's views, with `type` choosing the target. `i` casts
 * its argument and, for types 0 to 2, passes an Integer to `showCount`, which writes it as decimal
 * text into a counter. Any other type treats the argument as a List and replaces the book
 * adapter's contents. Every path first requires the fragment's viewModel to be set.
 */
package app.main;

import app.ui.adapter.BookAdapter;
import com.google.android.material.datepicker.d_2;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Updates the plan, learn and review counters and the book list of a {@link MemoryPlanFragment}.
 */
public final class CountObserver extends i8.i_2 implements h8.l_2 {
  /**
   * Fixed at construction; it selects both the branch taken in `i` and the counter that
   * `showCount` writes.
   */
  public final int type;
  public final HomeFragment2 fragment;

  public CountObserver(final HomeFragment2 fragment, int type) {
    super(1);
    this.type = type;
    this.fragment = fragment;
  }

  /**
   * Type 0 writes tvPlanNum, 1 writes tvLearnNum, and every other type, including 2, writes
   * tvReviewNum; for example, type 2 with count 5 shows "5" in the review counter.
   */
  public final void showCount(Integer count) {
    switch (type) {
      case 0:
        if (fragment.viewModel == null) {
          d_2.f0("viewModel");
          throw null;
        }

        d_2.n(count, "it");
        fragment.tvPlanNum.setText(String.valueOf(count));

        break;
      case 1:
        if (fragment.viewModel == null) {
          d_2.f0("viewModel");
          throw null;
        }

        d_2.n(count, "it");
        fragment.tvLearnNum.setText(String.valueOf(count));

        break;
      default:
        if (fragment.viewModel == null) {
          d_2.f0("viewModel");
          throw null;
        }

        d_2.n(count, "it");
        fragment.tvReviewNum.setText(String.valueOf(count));

        break;
    }

  }

  @Override
  public final Object i(Object p1) {
    kotlin.Unit unit = Unit.INSTANCE;

    List list;
    switch (type) {
      case 0:
        showCount((Integer) p1);
        break;
      case 1:
        showCount((Integer) p1);
        break;
      case 2:
        showCount((Integer) p1);
        break;
      default:
        list = (List) p1;

        if (fragment.viewModel == null) {
          d_2.f0("viewModel");
          throw null;
        }
        d_2.n(list, "it");
        BookAdapter bookAdapter = fragment.bookAdapter;
        bookAdapter.getClass();
        ArrayList books = bookAdapter.books;
        // Clearing first makes the adapter hold only the new list instead of appending to the old
        // one.
        books.clear();
        books.addAll(list);
        bookAdapter.f();
    }

    return unit;
  }
}
