package cn.rendanix.app.ui.test;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.base.BaseFragment;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

import test.TestItemClickListener;

public final class TestListFragment extends BaseFragment {

    /**
     * The order of the fields here matches neither the lookup order in y nor the index order in I.
     */
    public LinearLayout nlp, toMarket, privacy, agreement, update, dict, media, batchEdit;

    public static final int DEFAULT_ID = 0;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        View view = inflater.inflate(2131493047, container, false);

        // Each cast assumes the found view is a LinearLayout, and any other type throws
        // ClassCastException here rather than later.
        View findViewById = view.findViewById(R.id.privacy);
        d_2.n(findViewById, "findViewById(R.id.privacy)");
        privacy = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.agreement);
        d_2.n(findViewById2, "findViewById(R.id.agreement)");
        agreement = (LinearLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.to_Market);
        d_2.n(findViewById3, "findViewById(R.id.to_Market)");
        toMarket = (LinearLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.update);
        d_2.n(findViewById4, "findViewById(R.id.update)");
        update = (LinearLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.nlp);
        d_2.n(findViewById5, "findViewById(R.id.nlp)");
        nlp = (LinearLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.dict);
        d_2.n(findViewById6, "findViewById(R.id.dict)");
        dict = (LinearLayout) findViewById6;
        View findViewById7 = view.findViewById(R.id.media);
        d_2.n(findViewById7, "findViewById(R.id.media)");
        media = (LinearLayout) findViewById7;
        View findViewById8 = view.findViewById(R.id.batch_edit);
        d_2.n(findViewById8, "findViewById(R.id.batch_edit)");
        batchEdit = (LinearLayout) findViewById8;

        return view;
    }

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        // The listener tells rows apart only by the index: toMarket 0, privacy 1, agreement 2,
        // update 3, nlp 4, dict 5, media 6, batchEdit 7. This differs from the lookup order in y,
        // and renumbering a row changes what it triggers.
        toMarket.setOnClickListener(new TestItemClickListener(this, 0));
        privacy.setOnClickListener(new TestItemClickListener(this, 1));
        agreement.setOnClickListener(new TestItemClickListener(this, 2));
        update.setOnClickListener(new TestItemClickListener(this, 3));
        nlp.setOnClickListener(new TestItemClickListener(this, 4));
        dict.setOnClickListener(new TestItemClickListener(this, 5));
        media.setOnClickListener(new TestItemClickListener(this, 6));
        batchEdit.setOnClickListener(new TestItemClickListener(this, 7));
    }
}
