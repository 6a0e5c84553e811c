/*
 * Collects a new chapter name for a book. The view setup finds the cancel, complete, count, name
 * and clear views, adds a text watcher to the name field, and hands three controls to
 * ChapterEditorClickListener with modes 1, 0 and 2. That listener reads chapterName, bookId and
 * viewModel from this fragment, and only the Bundle method sets viewModel.
 */
package app.book;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.appcompat.widget.x2_2;
import base.BaseFragment;
import cn.rendanix.app.R;
import com.google.android.material.datepicker.d_2;
import viewmodel.ViewModelProvider;

public final class ChapterNameFragment extends BaseFragment {

  public static final int DEFAULT_VALUE=0;
  public EditText etName;
  public ImageView ivClear;
  public TextView tvCancel, tvComplete, tvCharCount;
  /**
   * Starts empty rather than null, so pressing complete before any typing trims to length 0 and
   * shows the empty-name toast.
   */
  public String chapterName = "";
  /**
   * Becomes the book id of the inserted Chapter, and is 0 if no BOOK_ID argument was given.
   */
  public int bookId;
  public ChapterViewModel viewModel;


  @Override
  public final void I(View view) {
    this.tvCancel = (TextView) e_2.k(view, "view", R.id.tv_cancel, "view.findViewById(R.id.tv_cancel)");
    this.tvComplete = (TextView) view.findViewById(R.id.tv_complete);
    d_2.n(this.tvComplete, "view.findViewById(R.id.tv_complete)");
    this.tvCharCount = (TextView) view.findViewById(R.id.tv_char_count);
    d_2.n(this.tvCharCount, "view.findViewById(R.id.tv_char_count)");
    this.etName = (EditText) view.findViewById(R.id.et_exercise_name);
    d_2.n(this.etName, "view.findViewById(R.id.et_exercise_name)");
    this.ivClear = (ImageView) view.findViewById(R.id.iv_clear);
    d_2.n(this.ivClear, "view.findViewById(R.id.iv_clear)");

    TextView textView = this.etName;
    if (textView != null) {
      textView.addTextChangedListener(new x2_2(8, this));
      View textView2 = this.tvComplete;
      if (textView2 != null) {
        // The mode numbers must match the switch in ChapterEditorClickListener: 0 is complete, 1
        // is cancel, 2 is clear.
        textView2.setOnClickListener(new ChapterEditorClickListener(this, 0));
        View textView3 = this.tvCancel;
        if (textView3 != null) {
          textView3.setOnClickListener(new ChapterEditorClickListener(this, 1));
          ImageView imageView = this.ivClear;
          if (imageView != null) {
            imageView.setOnClickListener(new ChapterEditorClickListener(this, 2));
            return;
          } else {
            d_2.f0("ivClear");
            throw null;
          }
        } else {
          d_2.f0("tvCancel");
          throw null;
        }
      } else {
        d_2.f0("tvComplete");
        throw null;
      }
    } else {
      // A missing view ends in throw null here or in a sibling branch, which is a
      // NullPointerException, and leaves the later controls without listeners.
      d_2.f0("etExerciseName");
      throw null;
    }



  }

  @Override
  public final void x(Bundle bundle) {

    super.x(bundle);
    this.X(2132017904);
    this.viewModel = (ChapterViewModel) new ViewModelProvider(this).get(ChapterViewModel.class);
    BaseBundle bundle2 = this.m;
    if (bundle2 != null) {
      this.bookId = bundle2.getInt("BOOK_ID", 0);
    }
  }

  @Override
  public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {

    d_2.o(layoutInflater, "inflater");
    return layoutInflater.inflate(2131492894, viewGroup, false);

  }
}
