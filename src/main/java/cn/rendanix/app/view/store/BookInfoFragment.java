/*
 * Shows the details of one book. onCreate gets a fragment-scoped BookInfoViewModel and reads the
 * book id from the arguments. onViewCreated then binds the widgets, pads the toolbar below the
 * status bar, and gives each tappable control its own BookInfoClickListener. It also registers
 * BookInfoObserver instances on the view model's book and contentCount live data. Only after that
 * does it write the id into the view model, so the observers are already attached when the id is
 * set.
 */
package cn.rendanix.app.view.store;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.widget.DrawableText;
import cn.rendanix.app.widget.Toolbar;

import store.BookInfoClickListener;
import store.BookInfoObserver;
import store.BookInfoViewModel;

public final class BookInfoFragment extends Fragment {

    /**
     * Read from the "ARG_BOOK_ID" argument. It stays 0 when no arguments were supplied.
     */
    public int bookId;
    public Book book;
    public BookInfoViewModel viewModel;

    public Toolbar toolbar;
    public TextView tvBookName;
    public TextView tvBookDescription;
    public TextView tvBookContentCount;
    public DrawableText dtxBookContent;
    public DrawableText dtxBookMemory;
    public DrawableText dtxBookExercise;
    public DrawableText dtxBookCategory;
    public DrawableText dtxBookWrong;
    public DrawableText dtxBookNote;
    public DrawableText dtxBookRandom;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the provider is scoped to this fragment, repeated calls get the same instance,
        // and it survives configuration changes.
        ViewModel bookInfoViewModel = new ViewModelProvider(this).get(BookInfoViewModel.class);
        viewModel = (BookInfoViewModel) bookInfoViewModel;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent.
            bookId = arguments.getInt("ARG_BOOK_ID");
        }
    }

    
    @NonNull
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup container, 
        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Each cast assumes the layout declares that view type; a mismatch throws
        // ClassCastException here.
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        tvBookName = (TextView) view.findViewById(R.id.tv_book_name);
        tvBookDescription = (TextView) view.findViewById(R.id.tv_book_description);
        tvBookContentCount = (TextView) view.findViewById(R.id.tv_book_content_count);
        dtxBookContent = (DrawableText) view.findViewById(R.id.dtx_book_content);
        dtxBookMemory = (DrawableText) view.findViewById(R.id.dtx_book_memory);
        dtxBookExercise = (DrawableText) view.findViewById(R.id.dtx_book_exercise);
        dtxBookCategory = (DrawableText) view.findViewById(R.id.dtx_book_categories);
        dtxBookNote = (DrawableText) view.findViewById(R.id.dtx_book_note);
        dtxBookWrong = (DrawableText) view.findViewById(R.id.dtx_book_wrong);
        dtxBookRandom = (DrawableText) view.findViewById(R.id.dtx_book_random);

        // adjust top padding, fill status bar
        Context context = getContext();
        // getContext is null while the fragment is detached; in that case the toolbar keeps its
        // layout padding.
        if (null != context) {
            Resources resources = context.getResources();
            // Looks up the platform's status bar height dimension by name to get its resource id;
            // getIdentifier yields 0 if no such resource exists.
            int statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android");
            int topPadding = resources.getDimensionPixelSize(statusBarHeight);
            // Only the top padding is replaced, with the status bar height; the other three sides
            // keep their current values.
            toolbar.setPadding(
                toolbar.getPaddingLeft(),
                topPadding,
                toolbar.getPaddingRight(),
                toolbar.getPaddingBottom());
        }

        // One listener class serves all eight controls, each with a distinct index from 0 to 7.
        // The indices follow this call order, not the order the fields are declared, for example
        // category is 2 and memory is 4.
        toolbar.setMoreButtonOnClickListener(new BookInfoClickListener(this, 0));
        dtxBookContent.setOnClickListener(new BookInfoClickListener(this, 1));
        dtxBookCategory.setOnClickListener(new BookInfoClickListener(this, 2));
        dtxBookNote.setOnClickListener(new BookInfoClickListener(this, 3));
        dtxBookMemory.setOnClickListener(new BookInfoClickListener(this, 4));
        dtxBookWrong.setOnClickListener(new BookInfoClickListener(this, 5));
        dtxBookExercise.setOnClickListener(new BookInfoClickListener(this, 6));
        dtxBookRandom.setOnClickListener(new BookInfoClickListener(this, 7));

        // Observing with the view lifecycle owner detaches the observers when the view is
        // destroyed, even if the fragment itself lives on. Index 0 marks the book observer and 1
        // marks the count observer.
        viewModel.book.observe(getViewLifecycleOwner(), new BookInfoObserver(this, 0));
        viewModel.contentCount.observe(getViewLifecycleOwner(), new BookInfoObserver(this, 1));
        // Placed last so both observers are registered when the id value is set; setValue must be
        // called on the main thread.
        viewModel.bookId.setValue(bookId);
    }
}
