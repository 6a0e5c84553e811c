package app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.MultiTypeAdapter;
import app.card.editor.FragmentObserver;
import app.support.AppHelpersKt;
import app.ui.recite.ItemClickDispatcher;
import com.google.android.material.datepicker.d_2;

public final class NoteListFragment2 extends y_2 {
    public NoteViewModel viewModel;
    public RecyclerView rvNotes;
    public MultiTypeAdapter adapter;
    private boolean queryLaunched;

    public static final int INITIAL;

    static {
        INITIAL = 0;
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        viewModel = (NoteViewModel) (new t9.q0_2(this).d(NoteViewModel.class));
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131493125, container, false);
    }

    @Override
    public final void I(View view) {
        rvNotes = (RecyclerView) androidx.activity.e_2.k(view, "view", 2131297071, "view.findViewById(R.id.rv_notes)");
        // The adapter is created at the top of I, so the adapter checks below cannot fail within
        // this method.
        adapter = new MultiTypeAdapter(6);

        RecyclerView recyclerView = rvNotes;
        if (recyclerView == null) {
            d_2.f0("rvNotes");
            throw null;
        }
        k();
        recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));

        RecyclerView rvNotesRecyclerView = rvNotes;
        if (rvNotesRecyclerView == null) {
            d_2.f0("rvNotes");
            throw null;
        }
        MultiTypeAdapter adapter = this.adapter;
        if (adapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        rvNotesRecyclerView.setAdapter(adapter);

        MultiTypeAdapter adapterNotes = this.adapter;
        if (adapterNotes == null) {
            d_2.f0("adapter");
            throw null;
        }
        // Item clicks go to ItemClickDispatcher with code 8 and this fragment.
        adapterNotes.setClickListener(new ItemClickDispatcher(8, this));

        NoteViewModel observedViewModel = this.viewModel;
        if (observedViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // Observation starts before the first QueryNotesTask is launched, so the observer is
        // registered when the query sets notes.
        observedViewModel.notes.observe(o(), new FragmentObserver(4, this));

        NoteViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        if (!queryLaunched) {
            queryLaunched = true;
            d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0,
                    new QueryNotesTask(viewModel, null), 3);
        }
    }

    @Override
    public final void E() {
        // E sets K and then starts the query from I only if it has not been started yet, since
        // the running query keeps posting the notes.
        K = true;
        NoteViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        if (!queryLaunched) {
            queryLaunched = true;
            d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0,
                    new QueryNotesTask(viewModel, null), 3);
        }
    }
}
