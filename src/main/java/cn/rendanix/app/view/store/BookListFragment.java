/*
 * Lists the books of one subject. onCreate gets a fragment-scoped BookListViewModel and reads the
 * subject id from the arguments. onViewCreated sets up a vertical RecyclerView with a
 * BookListAdapter, routes item clicks to a BookListItemListener and observes the view model's list
 * with a ListObserver. Finally it launches a BookListLoader for the subject in the view model's
 * scope.
 */
package cn.rendanix.app.view.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BookListAdapter;

import cn.rendanix.app.R;

import coroutines.Coroutines;

import lifecycle.ViewModelScopes;

import observer.ListObserver;

import store.BookListItemListener;
import store.BookListLoader;
import store.BookListViewModel;

public final class BookListFragment extends Fragment {

    /**
     * Taken from "ARG_SUBJECT_ID" and 0 when arguments are missing; it is passed to the loader.
     */
    public int subjectId;
    public BookListViewModel viewModel;

    public RecyclerView rvBook;
    public BookListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModel bookListViewModel = new ViewModelProvider(this).get(BookListViewModel.class);
        viewModel = (BookListViewModel) bookListViewModel;
        Bundle arguments = getArguments();
        if (arguments != null) {
            subjectId = arguments.getInt("ARG_SUBJECT_ID");
        }
    }

    @NonNull
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup container, 
        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rvBook = view.findViewById(R.id.rv_book);
        adapter = new BookListAdapter();
        rvBook.setAdapter(adapter);
        rvBook.setLayoutManager(new LinearLayoutManager(getContext()));
        // The click listener is set on the adapter's field, so it is in place before any items can
        // arrive.
        adapter.onItemClickListener = new BookListItemListener(this);
        // Observation follows the view lifecycle, so list updates stop reaching the adapter once
        // the view is destroyed.
        viewModel.list.observe(getViewLifecycleOwner(), new ListObserver(this));
        // The coroutine belongs to the view model's scope, so it is cancelled only when the view
        // model is cleared. Each recreation of the view runs this line again and starts another
        // load.
        Coroutines.launch(ViewModelScopes.viewModelScope(viewModel), null, 0,
                new BookListLoader(subjectId, viewModel, null), 3, null);
    }
}
