/*
 * Shows the details of one card. K obtains a DetailsViewModel and restores the card from the
 * "ARG_CARD" string in the bundle held in j_2, and N inflates the layout. c0 then finds the
 * toolbar, subscribes a DetailsObserver to viewModel.details, attaches a MoreButtonListener and
 * launches LoadDetailsCoroutine for the card's id. c0 reads both viewModel and card, so it relies
 * on K having set them first.
 */
package cn.rendanix.app.view.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentContainerView;

import app.shared.main.view.search.details.DetailsObserver;
import app.shared.main.view.search.details.DetailsViewModel;
import app.shared.main.view.search.details.LoadDetailsCoroutine;
import app.shared.main.view.search.details.MoreButtonListener;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.widget.Toolbar;

import n0.k.b.m;
import n0.o.k0;
import n0.o.l0_2;

import o0.a.a.a.a;

import p0.n.c.j;

public final class DetailsFragment extends m {

    public static final int INITIAL_VALUE = 0;
    /**
     * viewModel
     */
    public DetailsViewModel viewModel;

    public Card card;

    public Toolbar toolbar;

    @Override
    public void K(Bundle savedInstanceState) {
        super.K(savedInstanceState);

        // obtain DetailsViewModel
        k0 viewModelTemp = (new l0_2(this)).a(DetailsViewModel.class);
        j.d(viewModelTemp, "ViewModelProvider(this).\u2026ilsViewModel::class.java)");
        viewModel = (DetailsViewModel) viewModelTemp;

        Bundle bundle = j_2;
        // If there is no bundle or no "ARG_CARD" entry, card stays null.
        if (bundle != null) {
            String s = bundle.getString("ARG_CARD");
            if (s != null) {
                // The argument carries the card as a serialized string, which is parsed back into
                // a Card object here.
                card = (Card) a.r(s, Card.class, "Gson().fromJson(this, Card::class.java)");
            }
        }
    }

    @Override
    public void c0(View view, Bundle savedInstanceState) {
        j.e(view, "view");

        // configure view
        this.toolbar = view.findViewById(R.id.toolbar);
        FragmentContainerView fragmentContainer = view.findViewById(R.id.fragment_container);

        // set observer
        viewModel.details.f(this.z(), new DetailsObserver<>(this));

        toolbar.setMoreButtonOnClickListener(new MoreButtonListener(this));

        // load data
        int id = card.getId();
        // The observer on viewModel.details is registered before this launch, and the coroutine
        // receives the view model itself together with the card id.
        o0.c.a.a.a.V(n0.h.b.e.q(viewModel), null, null, new LoadDetailsCoroutine(viewModel, id, null), 3, null);
        Toast.makeText(j(), "加载数据……", Toast.LENGTH_SHORT).show();
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        j.e(inflater, "inflater");
        View view = inflater.inflate(2131492951, container, false);
        j.d(view, "inflater.inflate(R.layou\u2026review, container, false)");
        return view;
    }
}
