package cn.rendanix.app.ui.card.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;
import androidx.fragment.app.y_2;
import androidx.fragment.app.k0_2;
import androidx.lifecycle.i_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ImageListAdapter;

import admin.ui.ItemClickListener;

import app.card.editor.GridSpacingDecoration;
import app.card.editor.PictureSaveClickListener;
import app.data.dao.FileUtils;
import app.ui.callback.ResultCallback;
import app.ui.recite.CardViewModel;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

import contract.ResultContract;

import java.util.ArrayList;

import tools.ViewModelProvider;

import util.lazy.SynchronizedLazy;

import androidx.activity.result.ActivityResultLauncher;

public final class ReleasePictureFragment extends y_2 {
    public static final int defaultValue = 0;
    public String keyword = "";
    public ImageView ivBack;
    /**
     * The launcher is final and assigned once in the constructor from L with a ResultCallback and
     * a ResultContract, so it exists before any other method of the fragment runs.
     */
    public final ActivityResultLauncher pickImageLauncher;
    public ImageListAdapter adapter;
    public RecyclerView rvPicture;
    public EditText editText;

    /**
     * The list starts empty for each new fragment instance, and no code in this class adds to it
     * directly.
     */
    public final ArrayList selectedPictures = new ArrayList<>();
    public CardViewModel viewModel;
    public TextView tvSave;
    /**
     * SynchronizedLazy waits to create the value until x first calls getValue(), and x casts the
     * result to OnBackPressedDispatcher.
     */
    public final SynchronizedLazy backPressedDispatcher = FileUtils.lazy(new i_2(8, this));
    public final k0_2 backPressedCallback = new k0_2(4, this);

    public ReleasePictureFragment() {
        super();
        this.pickImageLauncher = L(new ResultCallback(10, this), new ResultContract());
    }

    @Override
    public final void I(final View view) {
        d_2.o(view, "view");
        this.adapter = new ImageListAdapter();
        k();
        // Span count 3 places items three per row, so for example 7 pictures fill rows of 3, 3 and
        // 1.
        this.rvPicture.setLayoutManager(new GridLayoutManager(k(), 3));
        RecyclerView recyclerView = this.rvPicture;
        if (recyclerView != null) {
            recyclerView.addItemDecoration(new GridSpacingDecoration());
            RecyclerView recyclerView2 = this.rvPicture;
            if (recyclerView2 != null) {
                ImageListAdapter adapter = this.adapter;
                if (adapter != null) {
                    recyclerView2.setAdapter(adapter);

                    this.editText.addTextChangedListener(new x2_2(16, this));

                    ImageListAdapter adapter1 = this.adapter;
                    if (adapter1 != null) {
                        // The new ItemClickListener(26, this) expression is evaluated once here,
                        // so every adapter callback goes to that single listener instance.
                        adapter1.callback = new ItemClickListener(26, this)::onItemClick;
                        ImageView imageView = this.ivBack;
                        if (imageView != null) {
                            // Back and save use the same listener class and differ only in the
                            // second argument: 0 for back and 1 for save.
                            imageView.setOnClickListener(new PictureSaveClickListener(this, 0));
                            TextView textView = this.tvSave;
                            if (textView != null) {
                                textView.setOnClickListener(new PictureSaveClickListener(this, 1));
                                return;
                            } else {
                                d_2.f0("tvSave");
                                throw null;
                            }
                        } else {
                            d_2.f0("ivBack");
                            throw null;
                        }
                    } else {
                        d_2.f0("adapter");
                        throw null;
                    }
                } else {
                    d_2.f0("adapter");
                    throw null;
                }
            } else {
                d_2.f0("rvPicture");
                throw null;
            }
        } else {
            d_2.f0("rvPicture");
            throw null;
        }
    }

    @Override
    public final void x(final Bundle bundle) {
        super.x(bundle);
        this.viewModel = (CardViewModel) new ViewModelProvider(this).get(CardViewModel.class);
        // After the arguments are read, the lazily created dispatcher gets backPressedCallback
        // with this fragment as owner. This ties the callback to the fragment's lifecycle: it is
        // active only while the fragment is started and is removed when the fragment is destroyed.
        Bundle arguments = this.m;
        if (arguments != null) {
            arguments.getInt("BOOK_ID");
        }
        ((androidx.activity.OnBackPressedDispatcher) this.backPressedDispatcher.getValue()).addCallback(this, this.backPressedCallback);
    }

    @Override
    public final View y(
                                   final LayoutInflater inflater,
                                   final ViewGroup container) {
        d_2.o(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_release_picture, container, false);
        View findViewById = view.findViewById(R.id.iv_back);
        d_2.n(findViewById, "findViewById(R.id.iv_back)");
        this.ivBack = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_title);
        d_2.n(findViewById2, "findViewById(R.id.tv_title)");
        // The title view is looked up only into a local variable and is not kept.
        TextView tvTitle = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.editText);
        d_2.n(findViewById3, "findViewById(R.id.editText)");
        this.editText = (EditText) findViewById3;
        View findViewById4 = view.findViewById(R.id.rv_picture);
        d_2.n(findViewById4, "findViewById(R.id.rv_picture)");
        this.rvPicture = (RecyclerView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_save);
        d_2.n(findViewById5, "findViewById(R.id.tv_save)");
        this.tvSave = (TextView) findViewById5;
        return view;
    }
}
