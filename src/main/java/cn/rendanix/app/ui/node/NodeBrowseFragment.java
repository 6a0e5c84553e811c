package cn.rendanix.app.ui.node;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.y_2;
import androidx.viewpager2.widget.ViewPager2;

import app.cards.CardPagerAdapter;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Node;

import com.google.android.material.datepicker.d_2;

import app.exercise.MainClickListener;

import flow.FlowViewModel;
import flow.LoadChildrenJob;

import app.dictionary.ResultCallback;

import app.book.ui.FlingGestureListener;
import app.book.ui.GestureTouchListener;

import utils.BitmapBlurUtils;

import java.io.Serializable;
import java.util.List;

import h4.NodeBrowseClickListener;

import app.main.DelegatingObserver;

import app.provider.AppProvider;

import app.support.AppHelpersKt;
import app.support.KeyValueStore;
import app.support.KvStoreBuilder;

import t9.q0_2;

public final class NodeBrowseFragment extends y_2 {
    public static final int DEFAULT_PAGE = 0;

    public FrameLayout toolbar;
    public TextView tvIndicator;
    public ImageView ivMore;
    public ImageView ivSearch;

    public ImageView ivList;
    public TextView tvComment;
    public ImageView ivNote;
    public ViewPager2 viewPager2;

    public CardPagerAdapter adapter;
    public FlowViewModel viewModel;
    public Node node;
    public int restoredPage;
    public final KeyValueStore fastKv;

    public GestureDetector gestureDetector;
    public FlingGestureListener gestureListener;

    /**
     * The key-value store is built at construction, so AppProvider.getApp() must already return
     * the application whenever this fragment is instantiated. The store sits in the "fastkv"
     * folder under the app's files directory, with the name "default".
     */
    public NodeBrowseFragment() {
        fastKv = new KvStoreBuilder(AppProvider.getApp().getFilesDir().getAbsolutePath() + "/fastkv", "default")
                .build();
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(2131492973, group, false);
    }

    @Override
    public final void I(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        tvIndicator = view.findViewById(R.id.tv_indicator);
        ivMore = view.findViewById(R.id.iv_more);
        ivSearch = view.findViewById(R.id.iv_search);

        ivList = view.findViewById(R.id.iv_list);
        tvComment = view.findViewById(R.id.tv_comment);
        ivNote = view.findViewById(R.id.iv_note);
        viewPager2 = view.findViewById(R.id.viewpager2);

        view.setOnTouchListener(new GestureTouchListener(6, this));

        AppHelpersKt.disableOverScroll(viewPager2);
        BitmapBlurUtils.setupToolbar(toolbar);

        ivMore.setOnClickListener(new NodeBrowseClickListener(this, 0));

        ivSearch.setOnClickListener(new NodeBrowseClickListener(this, 1));

        ivList.setOnClickListener(new MainClickListener(5));
        tvComment.setOnClickListener(new NodeBrowseClickListener(this, 2));
        ivNote.setOnClickListener(new NodeBrowseClickListener(this, 3));

        adapter = new CardPagerAdapter(requireActivity(), 1);
        viewPager2.setCurrentItem(viewModel.currentPage);
        viewPager2.setAdapter(adapter);
        viewPager2.registerOnPageChangeCallback(new androidx.viewpager2.adapter.b_2(7, this));

        // Observing with getViewLifecycleOwner() ties the subscription to this view, so a
        // recreated view does not pile up observers from earlier views.
        viewModel.childrenLiveData.observe(getViewLifecycleOwner(), new DelegatingObserver(4, new ResultCallback(15, this)));

        Node node = this.node;
        // node can still be null here when the fragment got no "NODE" argument; it is passed to
        // LoadChildrenJob unchanged.
        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new LoadChildrenJob(viewModel, node, null), 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (FlowViewModel) new q0_2(requireActivity()).d(FlowViewModel.class);

        // node stays null when there are no arguments or no "NODE" entry; any other Serializable
        // stored under that key makes the cast throw ClassCastException.
        Bundle args = getArguments();
        if (args != null) {
            Serializable o = args.getSerializable("NODE");
            if (o != null) {
                this.node = (Node) o;
            }
        }

        gestureListener = new FlingGestureListener(6, this);
        gestureDetector = new GestureDetector(requireContext(), gestureListener);
    }

    public final Node getCurrentNode() {
        if (!adapter.getItems().isEmpty()) {
            List<Node> list = (List) adapter.getItems();
            return list.get(viewModel.currentPage);
        }
        return null;
    }
}
