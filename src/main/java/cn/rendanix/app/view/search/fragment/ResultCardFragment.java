/*
 * Shows search results as a vertical list of cards. onCreate copies the SEARCH_KEYWORD argument
 * and gets the fragment-scoped CardViewModel. onViewCreated wires the adapter and observes the
 * view model's cardList through ListObserver. For a non-empty keyword it then sets the loading
 * state and starts SearchCardsTask in the view model's scope. Results reach the screen only
 * through that observer, not from the launch call.
 */
package cn.rendanix.app.view.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CardAdapter;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.MultiStateView;

import decoration.ListDivider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import results.CardClickListener;
import results.CardViewModel;
import results.ListObserver;
import results.SearchCardsTask;

public final class ResultCardFragment extends Fragment {

    public CardViewModel cardViewModel;
    public MultiStateView multiStateView;
    public RecyclerView rvResult;
    /**
     * Created with the fragment, so a recreated view gets this same adapter object attached again.
     */
    public CardAdapter resultAdapter = new CardAdapter();
    /**
     * Stays empty when no argument or a null string is supplied, and an empty value skips the
     * search.
     */
    public String searchKeyword = "";
    public static final int defaultCode = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492994, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rvResult = (RecyclerView) view.findViewById(R.id.rv_result);
        multiStateView = (MultiStateView) view.findViewById(R.id.multi_state_view);

        rvResult.setLayoutManager(new LinearLayoutManager(getContext()));
        rvResult.addItemDecoration(new ListDivider(getContext()));
        rvResult.setAdapter(resultAdapter);

        // Clicks on any card go to CardClickListener, which is given this fragment.
        resultAdapter.itemClickListener = new CardClickListener(this);

        // ViewModelProvider(this) returns the instance already created in onCreate for this
        // fragment, so both lookups refer to the same view model.
        cardViewModel = (CardViewModel) new ViewModelProvider(this).get(CardViewModel.class);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack a second observer.
        cardViewModel.cardList.observe(getViewLifecycleOwner(), new ListObserver(this));

        // With an empty keyword no search runs and the state view is left as the layout set it.
        if (!Intrinsics.areEqual(searchKeyword, "")) {
            // The task runs in viewModelScope and so outlives a view rebuilt on rotation, yet the
            // rebuilt view starts it again because onViewCreated runs again with the same keyword.
            multiStateView.setViewState(MultiStateView.ViewState.LOADING);
            // Run the search in the view model's coroutine scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(cardViewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new SearchCardsTask(searchKeyword, cardViewModel, null));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardViewModel = (CardViewModel) new ViewModelProvider(this).get(CardViewModel.class);

        // getArguments returns null when the fragment was created without a bundle; that case and
        // a missing key both keep the empty default.
        Bundle args = getArguments();
        if (args != null) {
            String keyword = args.getString("SEARCH_KEYWORD");
            if (keyword != null) {
                searchKeyword = keyword;
            }
        }
    }
}
