package app.book;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.support.AppHelpersKt;
import app.ui.binding.BindingCallback;
import app.ui.flow.ObserverWrapper;
import base.BaseFragment;
import callback.DataCallback;
import com.google.android.material.datepicker.d_2;
import viewmodel.ViewModelGetter;

public final class NoteListFragment2 extends BaseFragment {
    public TextView tvCount;
    public RecyclerView rvNote;
    public MultiTypeAdapter adapter;
    public CardListViewModel2 viewModel;
    public int bookId;

    @Override
    public final void I(View view) {
        tvCount = (TextView) e_2.k(view, "view", 2131297300, "view.findViewById(R.id.tv_count)");
        View noteView = view.findViewById(2131297070);
        d_2.n(noteView, "view.findViewById(R.id.rv_note)");
        this.rvNote = (RecyclerView) noteView;
        this.adapter = new MultiTypeAdapter(2);
        RecyclerView layoutList = this.rvNote;
        if (layoutList == null) {
            d_2.f0("rvNote");
            throw null;
        }
        k();
        layoutList.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        RecyclerView adapterList = this.rvNote;
        if (adapterList == null) {
            d_2.f0("rvNote");
            throw null;
        }
        MultiTypeAdapter noteAdapter = this.adapter;
        if (noteAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        adapterList.setAdapter(noteAdapter);
        MultiTypeAdapter clickAdapter = this.adapter;
        if (clickAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        clickAdapter.setClickListener(new admin.ui.ItemClickListener(8, this));
        CardListViewModel2 observedModel = this.viewModel;
        if (observedModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        LiveData liveData = observedModel.liveData;
        k1_2 owner = o();
        DataCallback callback = new DataCallback(8, this);
        // Earlier observers are not removed first, unlike in CardPickerFragment2. The callback is
        // DataCallback kind 8 in ObserverWrapper kind 10.
        liveData.observe(owner, new ObserverWrapper(10, callback));
        int id = this.bookId;
        // Notes are only loaded when a book was passed in.
        if (id != 0) {
            CardListViewModel2 loadingModel = this.viewModel;
            if (loadingModel == null) {
                d_2.f0("viewModel");
                throw null;
            }
            d_2.M(AppHelpersKt.getViewModelScope(loadingModel), null, 0, new NoteListLoadTask(id, loadingModel, null), 3);
        }
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017904);
        viewModel = (CardListViewModel2) new ViewModelGetter(this).get(CardListViewModel2.class);
        BaseBundle arguments = this.m;
        if (arguments != null) {
            bookId = arguments.getInt("BOOK_ID");
        }
    }

    /**
     * Inflates the fixed layout without attaching it to group.
     */
    @Override
    public final View y(LayoutInflater inflater, ViewGroup group) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131492901, group, false);
    }
}
