/*
 * Shows a list of subjects for the subject id passed in "ARG_SUBJECT_ID". It mirrors the book list
 * screen: a fragment-scoped SubjectListViewModel holds the list, and a RecyclerView with a
 * SubjectListAdapter displays it. A SubjectItemListener handles item taps, a ListObserver pushes
 * list changes while the view exists, and a SubjectListLoader launched in the view model's scope
 * fetches the data.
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

import adapter.SubjectListAdapter;

import cn.rendanix.app.R;

import coroutines.Coroutines;

import lifecycle.ViewModelScopes;

import observer.ListObserver;

import store.SubjectItemListener;
import store.SubjectListLoader;
import store.SubjectListViewModel;

public final class SubjectListFragment extends Fragment {

    /**
     * Defaults to 0 when the fragment was created without arguments.
     */
    public int subjectId;
    public SubjectListViewModel viewModel;

    public RecyclerView rvSubject;
    public SubjectListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so its list outlives view recreation.
        ViewModel subjectListViewModel = new ViewModelProvider(this).get(SubjectListViewModel.class);
        viewModel = (SubjectListViewModel) subjectListViewModel;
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
        return inflater.inflate(R.layout.fragment_subject_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rvSubject = view.findViewById(R.id.rv_subject);
        // A new adapter is created each time the view is built; any list the view model already
        // holds reaches it through the observer below.
        adapter = new SubjectListAdapter();
        rvSubject.setAdapter(adapter);
        rvSubject.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.onItemClickListener = new SubjectItemListener(this);
        viewModel.list.observe(getViewLifecycleOwner(), new ListObserver(this));
        // Launched after the observer is registered. The loader is given the view model to fill
        // and runs in viewModelScope, which is cancelled only when the view model is cleared.
        Coroutines.launch(ViewModelScopes.viewModelScope(viewModel), null, 0,
                new SubjectListLoader(subjectId, viewModel, null), 3, null);
    }
}
