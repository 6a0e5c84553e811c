/*
 * Presents a book's chapters in a ChapterAdapter switched into import mode, with check-all,
 * check-interval and exercise buttons. J gets the ExerciseImportViewModel, reads ARG_BOOK_ID, and
 * decodes an Exercise from the ARG_EXERCISE JSON string when one is present. b0 pads the toolbar
 * below the status bar and wires the adapter and the indexed click listener. It then attaches an
 * observer to viewModel.chapters and forwards bookId to the view model only when it is non-zero.
 * getAdapter exposes the adapter as a static accessor.
 */
package cn.rendanix.app.view.book.exercise;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Exercise;

import shared.app.ui.view.page.chapter.ChapterAdapter;
import shared.app.ui.view.page.exercise.ExerciseImportItemListener;
import shared.app.ui.view.page.exercise.ExerciseImportObserver;
import shared.app.ui.view.page.exercise.ExerciseImportViewModel;

import o0.k.b.l;
import o0.o.n0_2;

import unnamed.ExerciseImportClickListener;

public final class ExerciseImportFragment extends l {
    public int bookId;
    public FrameLayout toolbar;
    public RecyclerView rvList;
    public TextView tvCheckAll, tvCheckInterval, tvExercise;

    public ChapterAdapter adapter;
    public ExerciseImportViewModel viewModel;
    /**
     * This is null unless ARG_EXERCISE held a string, in which case it holds the Exercise that
     * Gson decoded from it.
     */
    public Exercise exercise;

    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        viewModel = (ExerciseImportViewModel) new n0_2(this).a(ExerciseImportViewModel.class);
        final Bundle args = j_3;
        if (args != null) {
            // Bundle.getInt without a default returns 0 for a missing key, and b0 treats 0 as no
            // book.
            bookId = args.getInt("ARG_BOOK_ID");
            final String json = args.getString("ARG_EXERCISE");
            if (json != null)
                exercise = new Gson().fromJson(json, Exercise.class);
        }
    }

    @Override
    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492936, container, false);
    }

    @Override
    public void b0(View view, Bundle savedInstanceState) {
        toolbar = view.findViewById(R.id.toolbar);
        rvList = view.findViewById(R.id.rv_list);
        LinearLayout actionBar = view.findViewById(R.id.action_bar);
        tvCheckAll = view.findViewById(R.id.tv_check_all);
        tvCheckInterval = view.findViewById(R.id.tv_check_interval);
        tvExercise = view.findViewById(R.id.tv_exercise);

        // When j() returns null, the padding step is skipped and the toolbar keeps its layout
        // padding.
        final Context context = j();
        // push the toolbar below the status bar
        if (context != null) {
            final Resources resources = context.getResources();
            // Reads the platform's status_bar_height dimension in pixels and uses it as the
            // toolbar's top padding, keeping the other three paddings. For example, 24dp at 3x
            // density gives a top padding of 72.
            final int statusBarHeight = resources.getDimensionPixelSize(
                    resources.getIdentifier("status_bar_height", "dimen", "android"));
            toolbar.setPadding(toolbar.getPaddingLeft(), statusBarHeight,
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        }

        adapter = new ChapterAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(j()));
        rvList.setAdapter(adapter);
        // isImport is set right after the adapter is built, before the item listener and the
        // chapters observer are attached.
        adapter.isImport = true;
        adapter.setOnItemClickListener(new ExerciseImportItemListener(this));
        // each index picks one action of the shared click listener
        tvCheckAll.setOnClickListener(new ExerciseImportClickListener(0, this));
        tvCheckInterval.setOnClickListener(new ExerciseImportClickListener(1, this));
        tvExercise.setOnClickListener(new ExerciseImportClickListener(2, this));
        viewModel.chapters.f(y(), new ExerciseImportObserver(this));
        // The observer above is attached before the id is forwarded. Because a zero id is skipped,
        // a missing ARG_BOOK_ID leaves viewModel.bookId untouched by this fragment.
        if (bookId != 0) viewModel.bookId.l(bookId);
    }

    /**
     * Static accessor that returns the fragment's adapter, which is null until b0 has run.
     */
    public static final ChapterAdapter getAdapter(ExerciseImportFragment fragment) {
        return fragment.adapter;
    }
}
