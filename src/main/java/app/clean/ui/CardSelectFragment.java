package app.clean.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.book.ActionClickListener;
import app.cards.SelectableAdapter;
import app.dictionary.ResultCallback;
import app.quiz.CallbackObserver;
import app.support.AppHelpersKt;
import app.ui.recite.ItemClickDispatcher;

import base.BaseFragment;

import com.google.android.material.datepicker.d_2;

import lifecycle.ViewModelProvider;

public final class CardSelectFragment extends BaseFragment {
	public static final int DEFAULT_STATE;

	public SelectableAdapter adapter;
	/**
	 * Stays 0 when the fragment has no arguments; when arguments exist it holds CARD_ID, which
	 * Bundle.getInt also returns as 0 if the key is absent.
	 */
	public int cardId;
	public RecyclerView cardList;
	public CardSelectViewModel viewModel;
	public TextView confirmText;

	static {
		DEFAULT_STATE = 0;
	}

	@Override
	public final void I(View view) {
		this.cardList = (RecyclerView) e_2.k(view, "view", 2131297064, "findViewById(R.id.rv_list)");
		View confirmView = view.findViewById(2131297295);
		d_2.n(confirmView, "findViewById(R.id.tv_confirm)");
		this.confirmText = (TextView) confirmView;

		// The adapter is created before the list and listeners are wired, because each later step
		// reads this.adapter.
		SelectableAdapter newAdapter = this.adapter = new SelectableAdapter(1);
		RecyclerView cardListView = this.cardList;
		if (cardListView == null) {
			d_2.f0("rvList");
			throw null;
		}
		cardListView.setAdapter(newAdapter);

		RecyclerView cardListLayout = this.cardList;
		if (cardListLayout == null) {
			d_2.f0("rvList");
			throw null;
		}

		getContext();
		cardListLayout.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
		SelectableAdapter currentAdapter = this.adapter;
		if (currentAdapter == null) {
			d_2.f0("adapter");
			throw null;
		}

		currentAdapter.setListener(new ItemClickDispatcher(5, this));
		View confirm = this.confirmText;
		if (confirm == null) {
			d_2.f0("tvConfirm");
			throw null;
		}
		confirm.setOnClickListener(new ActionClickListener(21, this));

		CardSelectViewModel viewModel = this.viewModel;
		if (viewModel == null) {
			d_2.f0("viewModel");
			throw null;
		}

		j0_2 selectedData = viewModel.selected;
		ResultCallback callback = new ResultCallback(10, this);
		selectedData.d(getViewLifecycleOwner(), new CallbackObserver(26, callback));

		CardSelectViewModel currentViewModel = this.viewModel;
		if (currentViewModel != null) {
			d_2.M(AppHelpersKt.getViewModelScope(currentViewModel), null, 0, new UserUpdateRunner(currentViewModel, null), 3);
		} else {
			d_2.f0("viewModel");
			throw null;
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		X(2132017904);
		viewModel = (CardSelectViewModel) new ViewModelProvider(this).get(CardSelectViewModel.class);
		BaseBundle args = getArguments();
		if (args != null) {
			cardId = args.getInt("CARD_ID");
		}
	}

	@Override
	public final View y(LayoutInflater inflater, ViewGroup viewGroup) {
		d_2.o(inflater, "inflater");
		// attachToRoot is false, so the inflated view is returned without being added to
		// viewGroup.
		return inflater.inflate(2131492971, viewGroup, false);
	}
}
