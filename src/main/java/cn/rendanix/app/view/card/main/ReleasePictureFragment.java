/*
 * Screen for writing text and attaching pictures. The pictures are shown in a three-column grid
 * through a PictureAdapter. The views are found in onCreateView and wired up in onViewCreated.
 * Text edits, item clicks, back and save are each handled by a listener object that receives this
 * fragment. A back-press callback is registered in onCreate, and an activity-result launcher is
 * registered when the fragment is constructed.
 */
package cn.rendanix.app.view.card.main;

import a7.a_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.d_2;

import c5.Lazies;

import cn.rendanix.app.R;

import java.util.ArrayList;
import java.util.List;

import m2.PictureAdapter;

import o2.CardViewModel;
import o2.ClickHandler;
import o2.GridSpacingDecoration;
import o2.OnItemClickListener;
import o2.TextChangeWatcher;

import p6.c_2;

import v0.ViewModelObserver;

public final class ReleasePictureFragment extends Fragment {

    public static final int DEFAULT_BOOK_ID = 0;

    public EditText editText;
    public ImageView ivBack;
    public PictureAdapter adapter;
    public RecyclerView rvPicture;
    public TextView tvSave;
    public String editTextContent = "";
    /**
     * Starts empty, as a mutable list, before anything is picked.
     */
    public List<String> selectedPictures = new ArrayList<>();

    public CardViewModel viewModel;
    // Resolved lazily, once the fragment is attached to its activity
    public final c_2 backPressedDispatcher = Lazies.lazy(new a_2() {

        @Override
        public Object c() {
            return requireActivity().getOnBackPressedDispatcher();
        }
    });

    /**
     * Built disabled, so it does nothing until something enables it. Once enabled, the first back
     * press only shows the "save first, press back again" toast and turns the callback off. The
     * next back press then goes on to the dispatcher's other handlers.
     */
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {

        @Override
        public void handleOnBackPressed() {
            Toast.makeText(getContext(), "请先保存，再次按返回退出！", Toast.LENGTH_SHORT).show();
            this.setEnabled(false);
        }
    };

    /**
     * Registered in a field initializer, which runs before the fragment is created.
     * Activity-result launchers have to be registered by then.
     */
    public final ActivityResultLauncher<String> pickImageLauncher = registerForActivityResult(
            new d_2(),
            new ViewModelObserver(this)
    );

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CardViewModel.class);
        Bundle args = getArguments();
        if (args != null) {
            args.getInt("ARG_BOOK_ID");
        }
        // Reading the lazy value calls requireActivity. This works here because onCreate runs
        // after the fragment is attached.
        OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) backPressedDispatcher.getValue();
        // Passing this as the owner ties the callback to the fragment's lifecycle, so the
        // dispatcher drops it when the fragment is destroyed.
        dispatcher.addCallback(this, backCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_release_picture, container, false);
        // The views are kept in fields so that onViewCreated and the listeners can reach them.
        ivBack = view.findViewById(R.id.iv_back);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        editText = view.findViewById(R.id.editText);
        rvPicture = view.findViewById(R.id.rv_picture);
        tvSave = view.findViewById(R.id.tv_save);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        adapter = new PictureAdapter();
        // Three columns per row.
        rvPicture.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvPicture.addItemDecoration(new GridSpacingDecoration());
        rvPicture.setAdapter(adapter);
        editText.addTextChangedListener(new TextChangeWatcher(this));
        adapter.onItemClickListener = new OnItemClickListener(this);

        // One handler class serves both the back icon and the save button. The two are told apart
        // by the int passed, 0 for back and 1 for save.
        ivBack.setOnClickListener(new ClickHandler(this, 0));
        tvSave.setOnClickListener(new ClickHandler(this, 1));
    }
}
