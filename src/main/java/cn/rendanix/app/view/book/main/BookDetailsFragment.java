/*
 * Detail screen for one book: onCreate gets a fragment-scoped view model and reads the Book passed
 * as a Serializable under ARG_BOOK. onCreateView inflates the layout and binds every view field,
 * and onViewCreated, which Android runs after it, wires the click listeners, registers observers
 * on five of the view model's observable values and hands five load tasks the book id and the view
 * model. The listeners and observers receive the fragment itself, which exposes its views and
 * state as public fields.
 */
package cn.rendanix.app.view.book.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bookmain.BookDetailsClickListener;
import bookmain.BookDetailsObserver;
import bookmain.BookDetailsViewModel;
import bookmain.LoadExerciseTask;
import bookmain.LoadMemoryTask;
import bookmain.LoadProgressTask;
import bookmain.LoadRandomTask;
import bookmain.LoadWrongTask;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.widget.Toolbar;

import d.b_2;

import java.io.Serializable;

public final class BookDetailsFragment extends Fragment {
    public final static int ZERO_VALUE = 0;
    public BookDetailsViewModel mViewModel;

    public Toolbar toolbar;
    public ImageView ivCover;
    public TextView tvBookName;
    public TextView tvBookContentCount;
    public TextView tvProgress;
    public ProgressBar progressBar;

    public LinearLayout bookContent;
    public LinearLayout bookMemory;
    public LinearLayout bookExercise;
    public LinearLayout bookCategory;
    public LinearLayout bookWrong;
    public LinearLayout bookNote;
    public LinearLayout bookRandom;

    public ImageView ivAdd;
    public TextView tvReview;
    public TextView tvMemory;
    public TextView tvMemoryPlus;

    public Book mBook;
    public int cardCount;
    public int learnedCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(BookDetailsViewModel.class);

        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable book = arguments.getSerializable("ARG_BOOK");
            if (book != null) {
                // The cast assumes the Serializable under ARG_BOOK is a Book; another type throws
                // ClassCastException, and a missing argument leaves mBook null.
                mBook = (Book) book;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        //设置工具条点击监听器
        toolbar.setMoreButtonOnClickListener(new BookDetailsClickListener(this, 0));
        // Each control gets its own listener code, and across this method the codes 0 to 11 are
        // each used exactly once: toolbar more and back take 0 and 3, the seven book sections take
        // 4 to 10, and the memory, memory-plus and add controls take 11, 1 and 2.
        toolbar.setBackButtonOnClickListener(new BookDetailsClickListener(this, 3));

        bookContent.setOnClickListener(new BookDetailsClickListener(this, 4));
        bookCategory.setOnClickListener(new BookDetailsClickListener(this, 5));
        bookNote.setOnClickListener(new BookDetailsClickListener(this, 6));
        bookMemory.setOnClickListener(new BookDetailsClickListener(this, 7));
        bookWrong.setOnClickListener(new BookDetailsClickListener(this, 8));
        bookExercise.setOnClickListener(new BookDetailsClickListener(this, 9));
        bookRandom.setOnClickListener(new BookDetailsClickListener(this, 10));

        tvMemory.setOnClickListener(new BookDetailsClickListener(this, 11));
        tvMemoryPlus.setOnClickListener(new BookDetailsClickListener(this, 1));
        ivAdd.setOnClickListener(new BookDetailsClickListener(this, 2));

        //观察 ViewModel 中的数据变化
        mViewModel.contentCount.observe(getViewLifecycleOwner(), new BookDetailsObserver(this, 0));
        // Observers are tied to the view lifecycle rather than the fragment, so they are removed
        // when the view is destroyed and are not stacked up again when it is recreated. Codes 0 to
        // 4 match contentCount, progress, memoryCount, exerciseCount and wrongCount in that order.
        mViewModel.progress.observe(getViewLifecycleOwner(), new BookDetailsObserver(this, 1));
        mViewModel.memoryCount.observe(getViewLifecycleOwner(), new BookDetailsObserver(this, 2));
        mViewModel.exerciseCount.observe(getViewLifecycleOwner(), new BookDetailsObserver(this, 3));
        mViewModel.wrongCount.observe(getViewLifecycleOwner(), new BookDetailsObserver(this, 4));

        //在 ViewModel 的协程作用域中加载数据
        int bookId = mBook.getId();

        // Each of the five tasks gets the same book id and view model plus a null last argument,
        // and all five go through the same call; mBook must be set by now, because its id is read
        // without a null check.
        s5.b_2.t(b_2.i(mViewModel), null, 0, new LoadProgressTask(bookId, mViewModel, null), 3, null);
        s5.b_2.t(b_2.i(mViewModel), null, 0, new LoadMemoryTask(bookId, mViewModel, null), 3, null);
        s5.b_2.t(b_2.i(mViewModel), null, 0, new LoadExerciseTask(bookId, mViewModel, null), 3, null);
        s5.b_2.t(b_2.i(mViewModel), null, 0, new LoadWrongTask(bookId, mViewModel, null), 3, null);
        s5.b_2.t(b_2.i(mViewModel), null, 0, new LoadRandomTask(bookId, mViewModel, null), 3, null);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // All view fields are bound here rather than in onViewCreated, because onViewCreated uses
        // them at once and Android calls it only after this method returns the view.
        View view = inflater.inflate(2131492898, container, false);

        toolbar = view.findViewById(R.id.toolbar);
        ivCover = view.findViewById(R.id.iv_cover);
        tvBookName = view.findViewById(R.id.tv_book_name);
        tvBookContentCount = view.findViewById(R.id.tv_book_content_count);
        tvProgress = view.findViewById(R.id.tv_progress);
        progressBar = view.findViewById(R.id.progressBar);

        bookContent = view.findViewById(R.id.book_content);
        bookMemory = view.findViewById(R.id.book_memory);
        bookExercise = view.findViewById(R.id.book_exercise);
        bookCategory = view.findViewById(R.id.book_categories);
        bookNote = view.findViewById(R.id.book_note);
        bookWrong = view.findViewById(R.id.book_wrong);
        bookRandom = view.findViewById(R.id.book_random);

        tvReview = view.findViewById(R.id.tv_review);
        tvMemory = view.findViewById(R.id.tv_memory);
        tvMemoryPlus = view.findViewById(R.id.tv_memory_plus);

        ivAdd = view.findViewById(R.id.iv_add);

        return view;
    }
}
