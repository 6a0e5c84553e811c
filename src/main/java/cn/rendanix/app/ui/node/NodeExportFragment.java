package cn.rendanix.app.ui.node;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.y_2;

import app.ui.callback.ResultCallback;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Group;
import cn.rendanix.app.data.entity.Node;
import cn.rendanix.app.widget.Toolbar;

import d.a_2;

import utils.BitmapBlurUtils;

import java.io.Serializable;

import h4.NodeExportCallback;
import h4.NodeExportClickListener;
import h4.NodeListViewModel;

import app.main.DelegatingObserver;

import t9.q0_2;

public final class NodeExportFragment extends y_2 {

    public static final int DEFAULT_STATE = 0;

    public Toolbar toolbar;
    public LinearLayout exportText;
    public LinearLayout exportPdf;
    public LinearLayout exportKit;

    public NodeListViewModel viewModel;
    public final ActivityResultLauncher<String> exportLauncher;

    public Node node;
    public String exportType = "";
    public Uri fileUri;
    public String title = "";

    public NodeExportFragment() {
        a_2 contract = new a_2("todo/todo");
        ActivityResultLauncher<String> launcher = L(new ResultCallback(17, this), contract);
        exportLauncher = launcher;
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(2131493176, group, false);
    }

    @Override
    public final void I(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        exportText = view.findViewById(R.id.export_text);
        exportPdf = view.findViewById(R.id.export_pdf);
        exportKit = view.findViewById(R.id.export_kit);

        // This needs node to have been set by onCreate; without a "NODE" argument node is null and
        // getType throws NullPointerException. title comes from the Book or Group held in node's
        // data, so a "GROUP" node wrapping a group named Verbs gives title "Verbs". Any other
        // type, or null data, leaves title as "".
        String type = node.getType();
        if ("BOOK".equals(type)) {
            Object data = node.getData();
            if (data != null) {
                title = ((Book) data).getName();
            }
        } else if ("GROUP".equals(type)) {
            Object data = node.getData();
            if (data != null) {
                title = ((Group) data).getName();
            }
        }
        BitmapBlurUtils.setupToolbar(toolbar);

        exportText.setOnClickListener(new NodeExportClickListener(this, 0));

        exportPdf.setOnClickListener(new NodeExportClickListener(this, 1));

        exportKit.setOnClickListener(new NodeExportClickListener(this, 2));

        viewModel._nodes.observe(getViewLifecycleOwner(), new DelegatingObserver(5, new NodeExportCallback(this, 0)));

        // _dbResult has two observers, callbacks 1 and 2, so every value it emits reaches both of
        // them.
        viewModel._dbResult.observe(getViewLifecycleOwner(), new DelegatingObserver(5, new NodeExportCallback(this, 1)));

        viewModel._dbResult.observe(getViewLifecycleOwner(), new DelegatingObserver(5, new NodeExportCallback(this, 2)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (NodeListViewModel) new q0_2(requireActivity()).d(NodeListViewModel.class);

        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable o = arguments.getSerializable("NODE");
            if (o != null) {
                node = (Node) o;
            }
        }
    }
}
