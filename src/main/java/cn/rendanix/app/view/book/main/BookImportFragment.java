/*
 * Card selection screen for the book given by ARG_BOOK_ID: onCreate reads that id and gets a
 * fragment-scoped view model, and onCreateView binds the views. onViewCreated sets up a
 * multi-select card list, keyword input, menu actions and two observers, then hands a card-loading
 * task the view model. Listeners and observers receive the fragment and act on it through its
 * public fields and through notifyCardsChanged, which checks the adapter rows that match a given
 * card list.
 */
package cn.rendanix.app.view.book.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ChapterCardListAdapter;

import bookmain.BookImportClickListener;
import bookmain.BookImportItemClickListener;
import bookmain.BookImportObserver;
import bookmain.BookImportViewModel;
import bookmain.KeywordWatcher;
import bookmain.LoadCardsTask;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;

import common.KeywordFocusListener;

import d.b_2;

import decoration.ItemDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public final class BookImportFragment extends Fragment {
    public final static int ZERO_VALUE = 0;

    public BookImportViewModel mViewModel;

    public EditText etKeyword;
    public ImageView ivPattern;
    public RecyclerView rvList;

    public TextView tvCheckInverse;
    public TextView tvCheckAll;
    public TextView tvCheckInterval;
    public TextView tvImport;

    public int bookId;
    public int pendingIndex;

    public List<Card> cards = new ArrayList<>();

    public ChapterCardListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(BookImportViewModel.class);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is missing, and bookId also stays 0 when there are no
            // arguments at all.
            bookId = arguments.getInt("ARG_BOOK_ID");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        //配置章节内容列表
        adapter = new ChapterCardListAdapter();

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.addItemDecoration(new ItemDividerDecoration(getContext()));
        rvList.setAdapter(adapter);

        adapter.multiSelect = true;
        adapter.itemClickListener = new BookImportItemClickListener(this);

        //关键词输入框监听
        etKeyword.setOnFocusChangeListener(new KeywordFocusListener(this));
        etKeyword.addTextChangedListener(new KeywordWatcher(this));

        // BookImportClickListener codes 0 to 4 go to the pattern icon, check-all, check-interval,
        // check-inverse and import; observer codes 0 and 1 below follow cardList and importResult.
        ivPattern.setOnClickListener(new BookImportClickListener(this, 0));

        //点击菜单项
        tvCheckAll.setOnClickListener(new BookImportClickListener(this, 1));
        tvCheckInterval.setOnClickListener(new BookImportClickListener(this, 2));
        tvCheckInverse.setOnClickListener(new BookImportClickListener(this, 3));
        tvImport.setOnClickListener(new BookImportClickListener(this, 4));

        //设置观察者
        mViewModel.cardList.observe(getViewLifecycleOwner(), new BookImportObserver(this, 0));
        mViewModel.importResult.observe(getViewLifecycleOwner(), new BookImportObserver(this, 1));

        //加载数据
        s5.b_2.t(b_2.i(mViewModel), null, 0, new LoadCardsTask(mViewModel, null), 3, null);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(2131492901, container, false);

        FrameLayout toolbar = view.findViewById(R.id.toolbar);
        etKeyword = view.findViewById(R.id.et_keyword);
        ivPattern = view.findViewById(R.id.iv_pattern);

        rvList = view.findViewById(R.id.rv_list);

        LinearLayout actionBar = view.findViewById(R.id.action_bar);

        tvCheckInverse = view.findViewById(R.id.tv_check_inverse);
        tvCheckAll = view.findViewById(R.id.tv_check_all);
        tvCheckInterval = view.findViewById(R.id.tv_check_interval);
        tvImport = view.findViewById(R.id.tv_import);

        return view;
    }

    /**
     * This only checks rows: rows already checked but absent from materials are left as they are,
     * and an empty materials list does nothing. The scan costs one contains call per adapter item.
     */
    public final void notifyCardsChanged(List<Card> materials) {
        // 遍历适配器中的卡片，对包含在 materials 中的卡片调用 checkItem
        int i = 0;
        // Matching uses List.contains and so Card.equals; for items A, B, C and materials C, A,
        // rows 0 and 2 are checked, and the order of materials or repeats within it do not change
        // the result.
        for (Card card : adapter.items) {
            if (materials.contains(card)) {
                adapter.checkItem(i);
            }
            // The index advances for every item, matched or not, so it always equals the item's
            // position in adapter.items.
            i++;
        }
    }
}
