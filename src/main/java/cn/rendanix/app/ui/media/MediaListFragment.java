/*
 * Lists media items in a vertical RecyclerView with back, add and new-note controls. The
 * constructor sets up a launcher for the media-picking contract, onCreate gets a
 * MediaListViewModel scoped to this fragment, and onCreateView inflates the layout and stores its
 * views in fields. onViewCreated reads those fields to attach an adapter, item and button
 * listeners and an observer for the view model's media list, then starts a job that loads the
 * media. onCreateView must run before onViewCreated, since the latter throws on any field it finds
 * null.
 */
package cn.rendanix.app.ui.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import admin.ui.ItemClickListener;

import app.base.BaseFragment;
import app.card.editor.FragmentObserver;
import app.media.work.MediaAdapter;
import app.media.work.MediaListClickListener;
import app.media.work.MediaListViewModel;
import app.media.work.LoadMediasJob;
import app.support.AppHelpersKt;
import app.ui.callback.ResultCallback;
import app.ui.recite.ItemClickDispatcher;

import com.google.android.material.datepicker.d_2;

import contracts.PickMediaContract;

import utils.BitmapBlurUtils;

import viewmodel.ViewModelProvider;

/**
 * A simple {@link Fragment} subclass.
 */
public final class MediaListFragment extends BaseFragment {
    public static final int INIT = 0;

    public MediaAdapter adapter;

    public ImageView addImage;

    public ImageView backImage;

    public RelativeLayout newNoteLayout;

    public RecyclerView notesRecycler;

    /**
     * Final and assigned in the constructor, so one launcher exists for the whole life of the
     * instance; its results reach ResultCallback with code 16.
     */
    public final ActivityResultLauncher pickerLauncher;


    public FrameLayout toolbar;

    public MediaListViewModel viewModel;

    public MediaListFragment() {
        super();

        PickMediaContract imagePicker = new PickMediaContract();

        pickerLauncher = L(new ResultCallback(16, this), imagePicker);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = (MediaListViewModel) new ViewModelProvider(this).get(MediaListViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        View view = inflater.inflate(	2131493012, container, false);

        View findViewById = view.findViewById(2131297242);
        d_2.n(findViewById, "findViewById(R.id.toolbar)");
        // Each lookup is checked and cast, then kept for onViewCreated, which uses these fields
        // rather than searching the view again.
        toolbar = (FrameLayout) findViewById;
        View findViewById2 = view.findViewById(2131297044);
        d_2.n(findViewById2, "findViewById(R.id.rl_new_note)");
        newNoteLayout = (RelativeLayout) findViewById2;
        View findViewById3 = view.findViewById(2131296673);
        d_2.n(findViewById3, "findViewById(R.id.iv_back)");
        backImage = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(2131296669);
        d_2.n(findViewById4, "findViewById(R.id.iv_add)");
        addImage = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(2131297071);
        d_2.n(findViewById5, "findViewById(R.id.rv_notes)");
        notesRecycler = (RecyclerView) findViewById5;
        
        return view;
    }

    @Override
    public final void onViewCreated(View view) {
        d_2.o(view, "view");
        
        FrameLayout toolbarLayout = toolbar;
        if (toolbarLayout == null) {
            d_2.f0("toolbar");
            throw null;
        }
        BitmapBlurUtils.setupToolbar(toolbarLayout);
        
        // Made anew on each view creation, replacing the adapter of any earlier view.
        adapter = new MediaAdapter();
        RecyclerView recyclerView = notesRecycler;
        if (recyclerView == null) {
            d_2.f0("rvNotes");
            throw null;
        }
        k();
        // Vertical orientation with reverseLayout false puts the first item at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        RecyclerView recyclerView2 = notesRecycler;
        if (recyclerView2 == null) {
            d_2.f0("rvNotes");
            throw null;
        }
        MediaAdapter mediaAdapter = adapter;
        if (mediaAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        recyclerView2.setAdapter(mediaAdapter);
      
        // mediaAdapter is the same object just attached to the list, so these listener fields are
        // set on the adapter in use.
        mediaAdapter.clickListener = new ItemClickDispatcher(10, this);
        mediaAdapter.longClickListener = new ItemClickListener(11, this);
        View view2 = backImage;
        if (view2 == null) {
            d_2.f0("ivBack");
            throw null;
        }
        // Back, add and the new-note row share MediaListClickListener and differ only by index 0,
        // 1 and 2.
        view2.setOnClickListener(new MediaListClickListener(this, 0));
        View view4 = addImage;
        if (view4 == null) {
            d_2.f0("ivAdd");
            throw null;
        }
        view4.setOnClickListener(new MediaListClickListener(this, 1));
        View view5 = newNoteLayout;
        if (view5 == null) {
            d_2.f0("rlNewNote");
            throw null;
        }
        view5.setOnClickListener(new MediaListClickListener(this, 2));

        MediaListViewModel mediaListViewModel = viewModel;
        if (mediaListViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // Observed with the view lifecycle owner, so delivery stops when the view is destroyed.
        mediaListViewModel.mediaList.observe(getViewLifecycleOwner(), new FragmentObserver(7, this));
        MediaListViewModel mediaListViewModel2 = viewModel;
        if (mediaListViewModel2 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // The load runs in a scope taken from the view model and starts only after the observer is
        // attached, and it starts again each time the view is created.
        d_2.M(AppHelpersKt.getViewModelScope(mediaListViewModel2), null, 0, new LoadMediasJob(mediaListViewModel2, null), 3);
    }
}
