package cn.rendanix.app.ui.node;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.CardAdapter;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Node;

import com.google.android.material.datepicker.d_2;

import app.ui.decor.DividerDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import nodes.LoadDataJob;
import h4.NodeDetailViewModel;
import h4.NodeImportItemClickListener;
import h4.NodeImportListCallback;

import app.main.DelegatingObserver;

import app.support.AppHelpersKt;

import t9.q0_2;

public final class NodeImportFragment extends y_2 {

    public RecyclerView rvListA;
    public RecyclerView rvListB;

    public CardAdapter adapterA;
    public CardAdapter adapterB;

    /**
     * Both lists are final, so they are changed in place. The adapters only receive copies built
     * by refreshLists, so it must run again after either list changes.
     */
    public final ArrayList allCards = new ArrayList();
    public final ArrayList selectedIds = new ArrayList();
    public NodeDetailViewModel viewModel;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131493177, group, false);
        FrameLayout toolbar = view.findViewById(R.id.toolbar);
        EditText etKeyword = view.findViewById(R.id.et_keyword);
        ImageView ivPattern = view.findViewById(R.id.iv_pattern);
        rvListA = view.findViewById(R.id.rv_list_a);
        rvListB = view.findViewById(R.id.rv_list_b);
        return view;
    }

    @Override
    public final void I(View view) {
        adapterA = new CardAdapter(1);
        rvListA.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvListA.addItemDecoration(new DividerDecoration(requireContext()));
        rvListA.setAdapter(adapterA);
        // Index 0 marks list A's listener and index 1 list B's, so one listener class serves both
        // lists.
        adapterA.setOnItemClickListener(new NodeImportItemClickListener(this, 0)::onItemClick);

        adapterB = new CardAdapter(1);
        rvListB.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvListB.addItemDecoration(new DividerDecoration(requireContext()));
        rvListB.setAdapter(adapterB);
        adapterB.setOnItemClickListener(new NodeImportItemClickListener(this, 1)::onItemClick);

        viewModel._node.observe(getViewLifecycleOwner(), new DelegatingObserver(6, new NodeImportListCallback(this, 0)));

        viewModel._children.observe(getViewLifecycleOwner(), new DelegatingObserver(6, new NodeImportListCallback(this, 1)));

        NodeDetailViewModel viewModel = this.viewModel;
        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new LoadDataJob(viewModel, null), 3);
    }

    // List A shows the cards that are not selected, list B the selected ones.
    public static final void refreshLists(NodeImportFragment fragment) {
        // Each card lands in exactly one list, because both passes test the same contains check,
        // and both lists keep the order of allCards. For example, cards with ids 1, 2 and 3 and
        // selectedIds [2] give A = [1, 3] and B = [2]. contains relies on equals, so selectedIds
        // must hold ids of the same boxed type that getId returns. adapterA and adapterB must
        // already exist from I.
        ArrayList list = new ArrayList();
        Iterator iterator = fragment.allCards.iterator();
        while (iterator.hasNext()) {
            Object card = iterator.next();
            if (!fragment.selectedIds.contains(((Card) card).getId())) {
                list.add(card);
            }
        }
        fragment.adapterA.setCards(list);
        ArrayList list1 = new ArrayList();
        Iterator iterator1 = fragment.allCards.iterator();
        while (iterator1.hasNext()) {
            Object card = iterator1.next();
            if (fragment.selectedIds.contains(((Card) card).getId())) {
                list1.add(card);
            }
        }
        fragment.adapterB.setCards(list1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is obtained with the fragment itself, whereas the browse and export
        // fragments pass the activity.
        viewModel = (NodeDetailViewModel) new q0_2(this).d(NodeDetailViewModel.class);

        Bundle arguments = this.getArguments();
        if (arguments != null) {
            Serializable o = arguments.getSerializable("NODE");
            if (o != null) {
                // targetNode is set only when a "NODE" argument exists; otherwise it keeps
                // whatever value the view model already had.
                viewModel.targetNode = (Node) o;
            }
        }
    }
}
