package quiz;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.appcompat.widget.x2_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import admin.ui.ItemClickListener;

import app.book.ActionClickListener;
import app.book.RefreshCallback;
import app.cards.CardAdapter;
import app.state.AppState;
import app.ui.binding.BindingCallback;
import app.ui.decor.DividerDecoration;
import app.ui.flow.ObserverWrapper;
import app.ui.menu.FocusWidthListener;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

import kotlin.collections.CollectionsKt;

public final class ContentPickerFragment extends BaseFragment {

    public static final int DEFAULT_MODE;

    public TextView tvCheckCount;

    public TextView tvContentCount;

    public ImageView ivPattern;

    public EditText etKeyword;

    public RecyclerView rvList;

    /**
     * Set from the "POSITION" argument in x; it keeps its default of 0 when there is no arguments
     * bundle.
     */
    public int position;

    /**
     * Used as the denominator of the counter text built by updateCheckCount.
     */
    public int maxCount;

    public int limit;

    /**
     * Starts as an empty list, so code that reads it before any assignment sees size 0, not null.
     */
    public List items = CollectionsKt.emptyList();

    public CardAdapter adapter;

    static {
        DEFAULT_MODE = 0;
    }

    // Shows how many items are checked out of the allowed maximum.
    public static final void updateCheckCount(ContentPickerFragment fragment) {
        CardAdapter cardAdapter = fragment.adapter;
        if (cardAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        // With 3 selected cards and maxCount 10, the label reads "3/10".
        int size = ((ArrayList) cardAdapter.getSelectedCards()).size();
        TextView textView = fragment.tvCheckCount;
        if (textView == null) {
            d_2.f0("tvCheckCount");
            throw null;
        }
        textView.setText(size + "/" + fragment.maxCount);
    }

    @Override
    public final void I(View view) {
        // Unlike the two dialog fragments, this one looks up its views in I, because y returns the
        // inflated layout without keeping references.
        FrameLayout toolbar = (FrameLayout) e_2.k(view, "view", R.id.toolbar,
                "view.findViewById(R.id.toolbar)");
        View findViewById2 = view.findViewById(R.id.rv_list);
        d_2.n(findViewById2, "view.findViewById(R.id.rv_list)");
        this.rvList = (RecyclerView) findViewById2;
        View findViewById3 = view.findViewById(R.id.et_keyword);
        d_2.n(findViewById3, "view.findViewById(R.id.et_keyword)");
        this.etKeyword = (EditText) findViewById3;
        View findViewById4 = view.findViewById(R.id.iv_pattern);
        d_2.n(findViewById4, "view.findViewById(R.id.iv_pattern)");
        this.ivPattern = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_content_count);
        d_2.n(findViewById5, "view.findViewById(R.id.tv_content_count)");
        this.tvContentCount = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tv_check_count);
        d_2.n(findViewById6, "view.findViewById(R.id.tv_check_count)");
        this.tvCheckCount = (TextView) findViewById6;
        // The adapter is created before any guard below, so each later read of this.adapter finds
        // it; the argument 1 goes to CardAdapter unchanged.
        CardAdapter cardAdapter = new CardAdapter(1);
        this.adapter = cardAdapter;
        RecyclerView recyclerView = this.rvList;
        if (recyclerView == null) {
            d_2.f0("rvList");
            throw null;
        }
        k();
        // The list is vertical and not reversed, so cards stack from top to bottom in adapter
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        RecyclerView recyclerView2 = this.rvList;
        if (recyclerView2 == null) {
            d_2.f0("rvList");
            throw null;
        }
        // The divider decoration is added before the adapter is set, using the context returned by
        // k().
        recyclerView2.addItemDecoration(new DividerDecoration(k()));
        RecyclerView recyclerView3 = this.rvList;
        if (recyclerView3 == null) {
            d_2.f0("rvList");
            throw null;
        }
        CardAdapter cardAdapter2 = this.adapter;
        if (cardAdapter2 == null) {
            d_2.f0("adapter");
            throw null;
        }
        recyclerView3.setAdapter(cardAdapter2);
        CardAdapter cardAdapter3 = this.adapter;
        if (cardAdapter3 == null) {
            d_2.f0("adapter");
            throw null;
        }
        cardAdapter3.setOnItemClickListener(new ItemClickListener(20, this));
        CardAdapter cardAdapter4 = this.adapter;
        if (cardAdapter4 == null) {
            d_2.f0("adapter");
            throw null;
        }
        // Selection changes go to a RefreshCallback with selector 3, separate from the item-click
        // handler set just above.
        cardAdapter4.setSelectionListener(new RefreshCallback(this, 3));
        EditText editText = this.etKeyword;
        if (editText == null) {
            d_2.f0("etKeyword");
            throw null;
        }
        // The keyword field gets a focus listener and a text listener through
        // addTextChangedListener, so focus changes and typing are handled apart.
        editText.setOnFocusChangeListener(new FocusWidthListener(7, this));
        EditText editText2 = this.etKeyword;
        if (editText2 == null) {
            d_2.f0("etKeyword");
            throw null;
        }
        editText2.addTextChangedListener(new x2_2(13, this));
        ImageView imageView = this.ivPattern;
        if (imageView == null) {
            d_2.f0("ivPattern");
            throw null;
        }
        imageView.setOnClickListener(new ActionClickListener(6, this));
        // d receives o() and an ObserverWrapper around a BindingCallback that holds this fragment,
        // so updates from AppState.liveData reach the fragment through that chain.
        AppState.liveData.d(o(), new ObserverWrapper(27, new BindingCallback(18, this)));
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017904);
        // m holds the arguments bundle here; when it is null, position keeps its current value.
        BaseBundle arguments = this.m;
        if (arguments != null) {
            this.position = arguments.getInt("POSITION");
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        return layoutInflater.inflate(2131492988, viewGroup, false);
    }
}
