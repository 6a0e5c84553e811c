/*
 * Shows one card, chosen by a content id taken from the arguments. onCreate gets the CardViewModel
 * and the id. onViewCreated sets up the toolbar, starts observing the view model's data, and then
 * asks the view model to load that id.
 */
package cn.rendanix.app.view.card.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.Toolbar;

import i2.MemoryEndClickListener;

import o2.CardViewModel;

import v0.ViewModelObserver;

public final class CardViewFragment extends Fragment {

    public static final int DEFAULT_ID = 0;
    /**
     * Stays 0 when there are no arguments or no "ARG_CONTENT_ID" entry, because getInt falls back
     * to 0.
     */
    public int contentId;
    public Toolbar toolbar;
    public CardViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_card_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setMoreButtonOnClickListener(new MemoryEndClickListener(this));
        // The observer is attached before loadCard, so the card emitted by the load is observed.
        observeData();
        viewModel.loadCard(contentId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment and is created here, so it already exists when
        // onViewCreated uses it.
        viewModel = new ViewModelProvider(this).get(CardViewModel.class);
        Bundle args = getArguments();
        if (args != null) {
            contentId = args.getInt("ARG_CONTENT_ID");
        }
    }

    public final void observeData() {
        // Uses the view lifecycle owner, which exists only after onCreateView. For that reason
        // this must not be called from onCreate.
        viewModel.data.f(getViewLifecycleOwner(), new ViewModelObserver(this));
    }
}
