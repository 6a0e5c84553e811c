/*
 * Menu screen whose view is inflated and bound in `y`. After that, `I` puts a new RecordFragment
 * into the R.id.fragment container through a transaction on the fragment manager, and attaches a
 * NavigationClickListener to each of the four entries. `I` uses the fields that `y` assigned, so
 * `y` must run first.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.a_2;
import androidx.fragment.app.t0_2;
import androidx.fragment.app.y_2;
import util.BitmapBlurUtils;
import cn.rendanix.app.R;
import cn.rendanix.app.widget.DrawableText;
import com.google.android.material.datepicker.d_2;

/**
 * Menu with entries for memory, wrong answers, notes and statistics,
 * hosting the record list below them.
 */
public final class MenuFragment extends y_2 {
  public FrameLayout toolbar;
  public DrawableText dtxMemory;
  public DrawableText dtxWrong;
  public DrawableText dtxNote;
  public DrawableText dtxStatistics;

  @Override
  public final void I(View view) {
    t0_2 fragmentManager = h();
    fragmentManager.getClass();
    a_2 transaction = new a_2(fragmentManager);
    transaction.i(R.id.fragment, new RecordFragment());
    transaction.e();
    // Indices 0 to 3 tell the shared listener class which entry was tapped: memory, wrong, note
    // and statistics, in that order.
    dtxMemory.setOnClickListener(new NavigationClickListener(this, 0));
    dtxWrong.setOnClickListener(new NavigationClickListener(this, 1));
    dtxNote.setOnClickListener(new NavigationClickListener(this, 2));
    dtxStatistics.setOnClickListener(new NavigationClickListener(this, 3));
  }

  @Override public final View y(LayoutInflater inflater, ViewGroup container) {
    d_2.o(inflater, "inflater");
    View v = inflater.inflate(R.layout.menu_fragment, container, false);
    // Views are looked up here, not in `I`, so the toolbar can be handed to
    // `BitmapBlurUtils.setupToolbar` before the view is returned.
    toolbar = v.findViewById(R.id.toolbar);
    dtxMemory = v.findViewById(R.id.dtx_memory);
    dtxWrong = v.findViewById(R.id.dtx_wrong);
    dtxNote = v.findViewById(R.id.dtx_note);
    dtxStatistics = v.findViewById(R.id.dtx_statistics);
    BitmapBlurUtils.setupToolbar(toolbar);
    return v;
  }

  static {
    INITIAL = 0;
  }

  public static final int INITIAL;
}
