/*
 * Handles clicks on ManageFragment's pattern icon and selection controls, with one listener
 * instance per control. The action number, fixed at construction, chooses which branch of onClick
 * runs. Every branch reads the owner fragment's fields at click time, so the fragment's views,
 * adapter and view model must be set before any click arrives; a null one ends the click in a
 * thrown exception instead of a return. Action 0 cycles the keyword pattern, 1 toggles selection
 * mode and swaps the bars, 2 and 3 change the adapter's selection, and 4 and every other value act
 * on the selected cards through the view model and show a toast.
 */
package app.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.cards.CardAdapter;
import cn.rendanix.app.data.entity.Card;
import collections.CollectionUtils;
import com.google.android.material.datepicker.d_2;
import app.support.AppHelpersKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * ManageFragment binds action 0 to the pattern icon, 1 to cancel, 2 to check all, 3 to check
 * interval, 4 to delete and 5 to memory; any value above 4 reaches the default branch.
 */
public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Not checked against a range, since an unknown value simply runs the default branch.
     */
    public final int action;
    /**
     * Fragment whose fields each branch reads and writes; it is held for as long as the listener
     * is attached to its view.
     */
    public final ManageFragment owner;

    public ActionClickListener5(
            final ManageFragment owner,
            final int action
    ) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                // Cycles the keyword field through its three search patterns
                ManageFragment this$0;
                this$0 = this.owner;
                int mode = ManageFragment.DEFAULT_MODE;
                d_2.o(this$0, "this$0");
                final int pattern = this$0.pattern;
                // Advances by one and wraps past 2 back to 0, so clicks give 0, 1, 2, 0; from 2
                // the next value 3 is replaced by 0.
                final int nextPattern = pattern + 1;
                this$0.pattern = nextPattern;
                if (nextPattern > 2) {
                    final int firstPattern = 0;
                    this$0.pattern = firstPattern;
                }
                // The value saved on the fragment picks the icon and hint below; a stored pattern
                // below -1 stays negative after the increment, falls to the default branch and
                // leaves both views unchanged.
                final int currentPattern = this$0.pattern;
                TextView editText = null;

                // These are pattern 0's icon and hint; cases 1 and 2 overwrite both before using
                // them.
                int iconRes = 2131230979;
                String hint = "定位";
                switch (currentPattern) {
                    case 0: {
                        // The icon is set first and then the hint, so a null keyword field leaves
                        // the new icon showing beside the old hint before the exception.
                        final ImageView imageView = this$0.ivPattern;
                        if (imageView != null) {
                            imageView.setImageResource(iconRes);
                            editText = this$0.etKeyword;
                            if (editText != null) {
                                editText.setHint(hint);
                                return;
                            }
                            d_2.f0("etKeyword");
                            throw null;
                        }
                        d_2.f0("ivPattern");
                        throw null;
                    }
                    case 1: {
                        iconRes = 2131230955;
                        hint = "过滤";
                        ImageView imageView = this$0.ivPattern;
                        if (imageView != null) {
                            imageView.setImageResource(iconRes);
                            editText = this$0.etKeyword;
                            if (editText != null) {
                                editText.setHint(hint);
                                return;
                            }
                            d_2.f0("etKeyword");
                            throw null;
                        }
                        d_2.f0("ivPattern");
                        throw null;
                    }
                    case 2: {
                        iconRes = 2131231036;
                        hint = "跳转";
                        ImageView imageView = this$0.ivPattern;
                        if (imageView != null) {
                            imageView.setImageResource(iconRes);
                            editText = this$0.etKeyword;
                            if (editText != null) {
                                editText.setHint(hint);
                                return;
                            }
                            d_2.f0("etKeyword");
                            throw null;
                        }
                        d_2.f0("ivPattern");
                        throw null;
                    }
                    default:
                        return;
                }
            }
            case 1: {
                ManageFragment this$0;
                this$0 = this.owner;
                int mode = ManageFragment.DEFAULT_MODE;
                d_2.o(this$0, "this$0");
                CardAdapter adapter = this$0.adapter;
                if (adapter != null) {
                    // The toggle runs first, so the mode read below is already the new one.
                    adapter.toggleSelectionMode();
                    adapter = this$0.adapter;
                    if (adapter != null) {
                        final int visibility = 0;
                        int gone = 8;
                        // The expression equals isSelectionMode(): entering selection mode shows
                        // the action and select bars (0 is View.VISIBLE) and hides the default bar
                        // (8 is View.GONE).
                        if (!(adapter.isSelectionMode() ^ true)) {
                            final LinearLayout actionBar = this$0.actionBar;
                            if (actionBar != null) {
                                actionBar.setVisibility(visibility);
                                final RelativeLayout selectBar = this$0.selectBar;
                                if (selectBar != null) {
                                    selectBar.setVisibility(visibility);
                                    final RelativeLayout defaultBar = this$0.defaultBar;
                                    if (defaultBar != null) {
                                        defaultBar.setVisibility(gone);
                                        return;
                                    }
                                    d_2.f0("defaultbar");
                                    throw null;
                                }
                                d_2.f0("selectbar");
                                throw null;
                            }
                            d_2.f0("actionbar");
                            throw null;
                        }
                        // Leaving selection mode does the reverse, hiding the action and select
                        // bars before showing the default bar.
                        final LinearLayout actionBar = this$0.actionBar;
                        if (actionBar != null) {
                            actionBar.setVisibility(gone);
                            RelativeLayout defaultBar = this$0.selectBar;
                            if (defaultBar != null) {
                                defaultBar.setVisibility(gone);
                                defaultBar = this$0.defaultBar;
                                if (defaultBar != null) {
                                    defaultBar.setVisibility(visibility);
                                    return;
                                }
                                d_2.f0("defaultbar");
                                throw null;
                            }
                            d_2.f0("selectbar");
                            throw null;
                        }
                        d_2.f0("actionbar");
                        throw null;
                    }
                    d_2.f0("adapter");
                    throw null;
                }
                d_2.f0("adapter");
                throw null;
            }
            case 2: {
                ManageFragment fragment;
                fragment = this.owner;
                int mode = ManageFragment.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                final CardAdapter adapter2 = fragment.adapter;
                if (adapter2 != null) {
                    // Only forwards to the adapter; this branch touches no view of the fragment.
                    adapter2.selectAll();
                    return;
                }
                d_2.f0("adapter");
                throw null;
            }
            // Same shape as action 2, forwarding to the adapter's range selection.
            case 3: {
                ManageFragment fragment;
                fragment = this.owner;
                final int mode = ManageFragment.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                final CardAdapter adapter3 = fragment.adapter;
                if (adapter3 != null) {
                    adapter3.selectRange();
                    return;
                }
                d_2.f0("adapter");
                throw null;
            }
            case 4: {
                ManageFragment fragment;
                fragment = this.owner;
                List list;
                final int mode = ManageFragment.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                final CardAdapter adapter4 = fragment.adapter;
                if (adapter4 != null) {
                    // The selection is read before the view model check, so a null view model
                    // throws after the read but before any task is created.
                    list = adapter4.getSelectedCards();
                    final BookViewModelStub viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        // Hands the view model's scope and a ResetCardStatusTask over the selected
                        // Card list to d_2.M; the toast follows straight away and does not wait on
                        // the task.
                        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0,
                                new ResetCardStatusTask(list, null), 3
                        );
                        Toast.makeText(fragment.requireContext(), "删除", Toast.LENGTH_LONG).show();
                        return;
                    }
                    d_2.f0("viewModel");
                } else {
                    d_2.f0("adapter");
                }
                // Shared by both failed null checks above; neither path returns normally.
                throw null;
            }
            // Covers action 5 and every value outside 0 to 4.
            default: {
                ManageFragment fragment;
                BookViewModelStub viewModel;
                fragment = this.owner;
                final int mode = ManageFragment.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                final CardAdapter adapter5 = fragment.adapter;
                if (adapter5 != null) {
                    final List selectedCards = adapter5.getSelectedCards();
                    // Sized through CollectionUtils.sizeOrDefault; the loop then adds each
                    // selected Card's id in the order getSelectedCards returned them.
                    final List list = new ArrayList<>(CollectionUtils.sizeOrDefault(selectedCards));
                    final Iterator iterator = selectedCards.iterator();
                    while (iterator.hasNext()) {
                        final Card card = (Card) iterator.next();
                        list.add(card.getId());
                    }
                    viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        // Unlike action 4, the task gets card ids rather than Card objects; an
                        // empty selection still passes an empty list and still shows the toast.
                        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0,
                                new ChunkedUpdateLoop(list, null), 3
                        );
                        Toast.makeText(fragment.requireContext(), "记忆", Toast.LENGTH_LONG).show();
                        return;
                    }
                    d_2.f0("viewModel");
                } else {
                    d_2.f0("adapter");
                }
                throw null;
            }
        }
    }
}
