package cn.rendanix.app.ui.book.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;
import androidx.viewpager2.widget.ViewPager2;

import app.state.AppState;
import app.ui.binding.BindingCallback;
import app.ui.callback.ResultCallback;
import app.ui.flow.ObserverWrapper;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Tag;

import com.google.android.material.datepicker.d_2;

import app.cards.CardPagerAdapter;

import java.io.Serializable;
import java.util.List;

import dialog.BrowseListDialog;

import app.book.ui.BookBrowseClickListener;
import app.book.ui.BookExportViewModel;
import app.book.ui.FlingGestureListener;
import app.book.ui.GestureTouchListener;
import app.book.ui.LoadWeakCardsCoroutine;
import app.book.ui.ObserveBookIdCoroutine;
import app.book.ui.ObserveBookListCoroutine;
import app.book.ui.ObserveFlowCoroutine;
import app.book.ui.QueryBookCardsCoroutine;
import app.book.ui.QueryCardsByIdsCoroutine;

import util.BitmapBlurUtils;

import app.support.AppHelpersKt;

import t9.q0_2;

public final class BookBrowseFragment extends y_2 {

    public static final int $stable = 0;

    /** $stable under the name the listeners read it by. */
    public static final int defaultValue = $stable;

    public int bookId;

    public Chapter chapter;

    /**
     * Expected to be one of the six BROWSE_MODE_* strings matched in I; any other value loads
     * nothing. Defaults to BROWSE_MODE_ALL both here and when the argument is missing.
     */
    public String browseMode = "BROWSE_MODE_ALL";

    public GestureDetector gestureDetector;

    public FlingGestureListener gestureListener;

    public ImageView ivBack;

    public ImageView ivList;

    public ImageView ivMemory;

    public ImageView ivMore;

    public ImageView ivNote;

    /**
     * Index into the adapter's items. It starts from the POSITION argument (0 if absent), is sent
     * to BrowseListDialog, and getCurrentCard reads items at this index, so it must stay below the
     * item count while the list is non-empty.
     */
    public int position;

    public int count;

    public BookExportViewModel viewModel;

    public ViewPager2 viewPager2;

    public FrameLayout toolbar;

    public TextView tvComment;

    public TextView tvIndicator;

    public Tag tag;

    public CardPagerAdapter adapter;

    // Tints the memory icon according to the memory state of the current card
    public static final void updateMemoryIcon(BookBrowseFragment fragment) {
        Card card = fragment.getCurrentCard();
        // A null card means the list was empty; the icon is left unchanged, and getCurrentCard has
        // already shown its toast.
        if (card != null) {
            // Memorised cards have their tint cleared so the drawable's own colours show; all
            // other cards are tinted with a single colour resource read through N().
            if (card.isMemory()) {
                ImageView imageView = fragment.ivMemory;
                if (imageView == null) {
                    d_2.f0("ivMemory");
                    throw null;
                }
                imageView.setImageTintList(null);
            } else {
                ImageView imageView = fragment.ivMemory;
                if (imageView == null) {
                    d_2.f0("ivMemory");
                    throw null;
                }
                imageView.setImageTintList(ColorStateList.valueOf(fragment.N().getColor(2131099701)));
            }
        }
    }

    /**
     * Binds every view before any of them is used, then sets the touch and click handling, the
     * adapter and the page callback, and only then starts loading, so incoming cards find the
     * adapter already in place.
     */
    @Override
    public final void I(View view) {
        this.toolbar = (FrameLayout) e_2.k(view, "view", R.id.toolbar, "view.findViewById(R.id.toolbar)");
        View backView = view.findViewById(R.id.iv_back);
        d_2.n(backView, "view.findViewById(R.id.iv_back)");
        this.ivBack = (ImageView) backView;
        View indicatorView = view.findViewById(R.id.tv_indicator);
        d_2.n(indicatorView, "view.findViewById(R.id.tv_indicator)");
        this.tvIndicator = (TextView) indicatorView;
        View moreView = view.findViewById(R.id.iv_more);
        d_2.n(moreView, "view.findViewById(R.id.iv_more)");
        this.ivMore = (ImageView) moreView;
        View memoryView = view.findViewById(R.id.iv_memory);
        d_2.n(memoryView, "view.findViewById(R.id.iv_memory)");
        this.ivMemory = (ImageView) memoryView;
        View listView = view.findViewById(R.id.iv_list);
        d_2.n(listView, "view.findViewById(R.id.iv_list)");
        this.ivList = (ImageView) listView;
        View noteView = view.findViewById(R.id.iv_note);
        d_2.n(noteView, "view.findViewById(R.id.iv_note)");
        this.ivNote = (ImageView) noteView;
        View commentView = view.findViewById(R.id.tv_comment);
        d_2.n(commentView, "view.findViewById(R.id.tv_comment)");
        this.tvComment = (TextView) commentView;
        View pagerView = view.findViewById(R.id.viewpager2);
        d_2.n(pagerView, "view.findViewById(R.id.viewpager2)");
        this.viewPager2 = (ViewPager2) pagerView;
        // Touch events on the root view go to a GestureTouchListener built with index 0 and this
        // fragment.
        view.setOnTouchListener(new GestureTouchListener(0, this));
        ViewPager2 viewPager = this.viewPager2;
        if (viewPager == null) {
            d_2.f0("viewPager2");
            throw null;
        }
        AppHelpersKt.disableOverScroll(viewPager);
        FrameLayout frameLayout = this.toolbar;
        if (frameLayout == null) {
            d_2.f0("toolbar");
            throw null;
        }
        BitmapBlurUtils.setupToolbar(frameLayout);
        ImageView imageView = this.ivBack;
        if (imageView == null) {
            d_2.f0("ivBack");
            throw null;
        }
        // BookBrowseClickListener indices by view: 0 back, 1 memory, 2 more, 3 list, 4 comment, 5
        // note.
        imageView.setOnClickListener(new BookBrowseClickListener(this, 0));
        ImageView imageView2 = this.ivMemory;
        if (imageView2 == null) {
            d_2.f0("ivMemory");
            throw null;
        }
        imageView2.setOnClickListener(new BookBrowseClickListener(this, 1));
        ImageView imageView3 = this.ivMore;
        if (imageView3 == null) {
            d_2.f0("ivMore");
            throw null;
        }
        imageView3.setOnClickListener(new BookBrowseClickListener(this, 2));
        ImageView imageView4 = this.ivList;
        if (imageView4 == null) {
            d_2.f0("ivList");
            throw null;
        }
        imageView4.setOnClickListener(new BookBrowseClickListener(this, 3));
        TextView textView = this.tvComment;
        if (textView == null) {
            d_2.f0("tvComment");
            throw null;
        }
        textView.setOnClickListener(new BookBrowseClickListener(this, 4));
        ImageView imageView5 = this.ivNote;
        if (imageView5 == null) {
            d_2.f0("ivNote");
            throw null;
        }
        imageView5.setOnClickListener(new BookBrowseClickListener(this, 5));
        // The adapter must exist before setAdapter below and before any getCurrentCard call, which
        // fails on a null adapter.
        this.adapter = new CardPagerAdapter(M(), 0);
        ViewPager2 viewPager22 = this.viewPager2;
        if (viewPager22 == null) {
            d_2.f0("viewPager2");
            throw null;
        }
        // The start position from the arguments is applied to the pager before the adapter is
        // attached.
        viewPager22.setCurrentItem(this.position);
        ViewPager2 viewPager23 = this.viewPager2;
        if (viewPager23 == null) {
            d_2.f0("viewPager2");
            throw null;
        }
        CardPagerAdapter cardPagerAdapter = this.adapter;
        if (cardPagerAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        viewPager23.setAdapter(cardPagerAdapter);
        ViewPager2 viewPager24 = this.viewPager2;
        if (viewPager24 == null) {
            d_2.f0("viewPager2");
            throw null;
        }
        viewPager24.registerOnPageChangeCallback(new androidx.viewpager2.adapter.b_2(3, this));
        // The AppState callback is set up before the switch below starts any load.
        AppState.liveData.d(o(), new ObserverWrapper(21, new BindingCallback(16, this)));
        // Load the cards for the selected browse mode
        switch (this.browseMode) {
            // Memory mode hands ObserveFlowCoroutine the book id; the ALL, NEW and WRONG cases
            // have the same shape with ObserveBookIdCoroutine, QueryBookCardsCoroutine and
            // LoadWeakCardsCoroutine.
            case "BROWSE_MODE_MEMORY": {
                BookExportViewModel bookExportViewModel = this.viewModel;
                if (bookExportViewModel == null) {
                    d_2.f0("viewModel");
                    throw null;
                }
                d_2.M(AppHelpersKt.getViewModelScope(bookExportViewModel), null, 0, new ObserveFlowCoroutine(this.bookId, null), 3);
                break;
            }
            case "BROWSE_MODE_ALL": {
                BookExportViewModel bookExportViewModel2 = this.viewModel;
                if (bookExportViewModel2 == null) {
                    d_2.f0("viewModel");
                    throw null;
                }
                d_2.M(AppHelpersKt.getViewModelScope(bookExportViewModel2), null, 0, new ObserveBookIdCoroutine(this.bookId, null), 3);
                break;
            }
            case "BROWSE_MODE_NEW": {
                BookExportViewModel bookExportViewModel3 = this.viewModel;
                if (bookExportViewModel3 == null) {
                    d_2.f0("viewModel");
                    throw null;
                }
                d_2.M(AppHelpersKt.getViewModelScope(bookExportViewModel3), null, 0, new QueryBookCardsCoroutine(this.bookId, null), 3);
                break;
            }
            case "BROWSE_MODE_TAG": {
                BookExportViewModel bookExportViewModel4 = this.viewModel;
                if (bookExportViewModel4 == null) {
                    d_2.f0("viewModel");
                    throw null;
                }
                Tag tag = this.tag;
                if (tag == null) {
                    d_2.f0("tag");
                    throw null;
                }
                // Tag mode works from the tag's own list of card ids rather than from bookId, so
                // the cards shown are whatever getContent holds.
                List<Integer> content = tag.getContent();
                d_2.o(content, "ids");
                d_2.M(AppHelpersKt.getViewModelScope(bookExportViewModel4), null, 0, new QueryCardsByIdsCoroutine(content, null), 3);
                break;
            }
            case "BROWSE_MODE_WRONG": {
                BookExportViewModel bookExportViewModel5 = this.viewModel;
                if (bookExportViewModel5 == null) {
                    d_2.f0("viewModel");
                    throw null;
                }
                d_2.M(AppHelpersKt.getViewModelScope(bookExportViewModel5), null, 0, new LoadWeakCardsCoroutine(this.bookId, null), 3);
                break;
            }
            case "BROWSE_MODE_CHAPTER": {
                BookExportViewModel bookExportViewModel6 = this.viewModel;
                if (bookExportViewModel6 == null) {
                    d_2.f0("viewModel");
                    throw null;
                }
                Chapter chapter = this.chapter;
                if (chapter == null) {
                    d_2.f0("chapter");
                    throw null;
                }
                // Chapter mode passes chapter.getId(), not bookId, so a chapter argument is
                // required even when BOOK_ID is present.
                d_2.M(AppHelpersKt.getViewModelScope(bookExportViewModel6), null, 0, new ObserveBookListCoroutine(chapter.getId(), null), 3);
                break;
            }
            // An unrecognised browseMode requests no cards at all.
            default:
                break;
        }
    }

    /**
     * Puts the current position in a Bundle under POSITION, gives it to BrowseListDialog and shows
     * the dialog with the tag browse_list; only after that is the same POSITION key passed to
     * h().b0 together with this fragment and a ResultCallback.
     */
    public final void showBrowseList() {
        BrowseListDialog listDialog = new BrowseListDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", this.position);
        listDialog.R(bundle);
        listDialog.Z(h(), "browse_list");
        h().b0("POSITION", this, new ResultCallback(3, this));
    }

    // Returns the card at the current position, or null with a hint when the list is empty
    public final Card getCurrentCard() {
        CardPagerAdapter cardPagerAdapter = this.adapter;
        if (cardPagerAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        // Only emptiness is checked here, so callers depend on position staying below the item
        // count whenever the list is non-empty.
        if (!cardPagerAdapter.getItems().isEmpty()) {
            CardPagerAdapter cardPagerAdapter2 = this.adapter;
            if (cardPagerAdapter2 == null) {
                d_2.f0("adapter");
                throw null;
            }
            return (Card) cardPagerAdapter2.getItems().get(this.position);
        }
        Toast.makeText(k(), "\u5f53\u524d\u5217\u8868\u4e3a\u7a7a\uff0c\u6682\u4e0d\u53ef\u7528\uff01", Toast.LENGTH_SHORT).show();
        return null;
    }

    /** getCurrentCard under the name the menu and gesture listeners call. */
    public final Card currentCard() {
        return getCurrentCard();
    }

    /**
     * Reads all arguments before building the gesture detector. When m holds no Bundle, the fields
     * keep their defaults: BROWSE_MODE_ALL, bookId 0, position 0, and null chapter and tag.
     */
    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        this.viewModel = (BookExportViewModel) new q0_2(this).d(BookExportViewModel.class);
        Bundle args = this.m;
        if (args != null) {
            String string = args.getString("BROWSE_MODE", "BROWSE_MODE_ALL");
            d_2.n(string, "it");
            this.browseMode = string;
            this.bookId = args.getInt("BOOK_ID", 0);
            this.position = args.getInt("POSITION", 0);
            Serializable serializable = args.getSerializable("CHAPTER");
            // CHAPTER and TAG are cast only when present, so a missing key leaves the field null
            // instead of failing on a cast.
            if (serializable != null) {
                this.chapter = (Chapter) serializable;
            }
            Serializable serializable2 = args.getSerializable("TAG");
            if (serializable2 != null) {
                this.tag = (Tag) serializable2;
            }
        }
        // The listener is stored in a field before the detector wraps it, so both refer to the
        // same FlingGestureListener bound to this fragment.
        this.gestureListener = new FlingGestureListener(0, this);
        Context context = k();
        FlingGestureListener flingGestureListener = this.gestureListener;
        if (flingGestureListener != null) {
            this.gestureDetector = new GestureDetector(context, flingGestureListener);
        } else {
            d_2.f0("gestureListener");
            throw null;
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        return layoutInflater.inflate(2131492973, viewGroup, false);
    }

}
