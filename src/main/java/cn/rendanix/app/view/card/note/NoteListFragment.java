/*
 * Lists the notes for one content id in a vertical RecyclerView. onCreate gets the
 * NoteListViewModel and the id. onViewCreated wires up the adapter and the add button, shows the
 * NoteNew dialog, observes the view model's data, and then starts the coroutine that loads the
 * notes into that view model.
 */
package cn.rendanix.app.view.card.note;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.R;

import d.ViewModelScopes;

import i2.MemoryEndClickListener;

import m2.NoteAdapter;

import p2.LoadNotesCoroutine;
import p2.NoteClickListener;
import p2.NoteLongClickListener;
import p2.NoteNewFragment;
import p2.NoteListViewModel;

import s5.Coroutines;

import v0.ViewModelObserver;

public final class NoteListFragment extends Fragment {

    public static final int DEFAULT_CONTENT_ID = 0;

    /**
     * Stays 0 when there are no arguments or no "ARG_CONTENT_ID" entry.
     */
    public int contentId;
    public ImageView ivAdd;
    public RecyclerView rvNotes;
    public NoteAdapter adapter;
    public NoteListViewModel listViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_note_list, container, false);
        ivAdd = view.findViewById(R.id.iv_add);
        rvNotes = view.findViewById(R.id.rv_notes);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        adapter = new NoteAdapter();
        rvNotes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNotes.setAdapter(adapter);
        // Clicks and long clicks on note items go to separate listener objects, each given this
        // fragment.
        adapter.onItemClick = new NoteClickListener(this);
        adapter.onItemLongClick = new NoteLongClickListener(this);
        ivAdd.setOnClickListener(new MemoryEndClickListener(this));
        // Shows the NoteNew dialog when the view is created and none is shown yet. Its content id goes under
        // "content_id", a different key from ARG_CONTENT_ID.
        NoteNewFragment noteNewFragment = new NoteNewFragment();
        Bundle noteArgs = new Bundle();
        noteArgs.putInt("content_id", contentId);
        noteNewFragment.setArguments(noteArgs);
        // The dialog is looked up by its tag in the parent manager. This stops a recreated view
        // from stacking a second NoteNew dialog on top of one that is still shown.
        if (getParentFragmentManager().findFragmentByTag("NoteNew") == null) {
            noteNewFragment.show(getParentFragmentManager(), "NoteNew");
        }
        // The observer is attached before the load is launched, so the loaded data reaches it.
        listViewModel.data.f(getViewLifecycleOwner(), new ViewModelObserver(this));
        // Load the notes of this content in the view model's scope
        Coroutines.launch(ViewModelScopes.scopeOf(listViewModel), null, 0,
                new LoadNotesCoroutine(contentId, listViewModel, null), 3, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onViewCreated, which reads listViewModel.data and passes the view model
        // to the load coroutine.
        listViewModel = new ViewModelProvider(this).get(NoteListViewModel.class);
        Bundle args = getArguments();
        if (args != null) {
            contentId = args.getInt("ARG_CONTENT_ID");
        }
    }
}
