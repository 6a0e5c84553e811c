/*
 * Lists locally stored cards below a keyword box. onCreate gets the fragment-scoped LocalViewModel
 * and copies SEARCH_KEYWORD. onViewCreated must run after it, since it uses that view model to
 * observe cardList and to start LoadLocalTask. Unlike the card search screen, the load starts on
 * every view creation whatever the keyword. Text edits go to KeywordWatcher and item clicks go to
 * LocalClickListener, and both are given this fragment.
 */
package cn.rendanix.app.view.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CardAdapter;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.widget.MultiStateView;

import decoration.ListDivider;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import results.KeywordWatcher;
import results.ListObserver;
import results.LoadLocalTask;
import results.LocalClickListener;
import results.LocalViewModel;

public final class ResultLocalFragment extends Fragment {

    public LocalViewModel viewModel;
    public EditText etKeyword;
    public RecyclerView rvResult;
    public MultiStateView multiStateView;
    public List<Card> results = new ArrayList<>();
    /**
     * Made once per fragment, so a recreated view reattaches the same adapter object.
     */
    public CardAdapter resultAdapter = new CardAdapter();
    public String searchKeyword = "";
    public static final int defaultCode = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492995, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        etKeyword = (EditText) view.findViewById(R.id.et_keyword);
        rvResult = (RecyclerView) view.findViewById(R.id.rv_result);
        multiStateView = (MultiStateView) view.findViewById(R.id.multi_state_view);

        rvResult.setLayoutManager(new LinearLayoutManager(getContext()));
        rvResult.addItemDecoration(new ListDivider(getContext()));
        rvResult.setAdapter(resultAdapter);

        resultAdapter.itemClickListener = new LocalClickListener(this);

        // Each text change in the keyword box is passed to KeywordWatcher together with this
        // fragment.
        etKeyword.addTextChangedListener(new KeywordWatcher(this));

        // viewModel is non-null here only because onCreate ran first; the view lifecycle owner
        // ties this observer to the current view instance.
        viewModel.cardList.observe(getViewLifecycleOwner(), new ListObserver(this));

        // Set before the launch so the loading state shows while the task runs; each view
        // creation, including one after rotation, starts a new load.
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        // Load the local cards in the view model's coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadLocalTask(viewModel, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same instance is returned across configuration changes,
        // and its coroutine scope ends when the fragment is finally destroyed.
        viewModel = (LocalViewModel) new ViewModelProvider(this).get(LocalViewModel.class);

        Bundle args = getArguments();
        // A missing bundle or missing key leaves searchKeyword as the empty string.
        if (args != null) {
            String keyword = args.getString("SEARCH_KEYWORD");
            if (keyword != null) {
                searchKeyword = keyword;
            }
        }
    }
}
