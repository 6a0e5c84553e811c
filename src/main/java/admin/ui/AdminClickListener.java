/*
 * Routes clicks on the admin screen to one of four behaviours, chosen by the action code fixed at
 * construction: navigating up, showing or hiding the search bar, cycling the search mode, or
 * starting a user lookup. It reads and writes the fragment's public fields directly, so the
 * searchMode set here is the one the lookup later uses to pick its key. Each branch stops rather
 * than touch a view or view model field that is still null.
 */
package admin.ui;

import android.view.View;
import android.widget.TextView;

import app.support.AppHelpersKt;

import cn.rendanix.app.ui.admin.AdminFragment;

import com.google.android.material.datepicker.d_2;

public final class AdminClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 each have their own branch, and every other value
     * runs the lookup branch.
     */
    public final int action;
    public final AdminFragment fragment;

    public AdminClickListener(AdminFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int i = 0;
        AdminFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    int defaultSearchMode = AdminFragment.DEFAULT_SEARCH_MODE;
                    d_2.o(fragment, "this$0");
                    AppHelpersKt.findNavController(fragment).navigateUp();
                    return;
                }
            case 1:
                {
                    int defaultSearchMode = AdminFragment.DEFAULT_SEARCH_MODE;
                    d_2.o(fragment, "this$0");
                    View searchLayout = fragment.searchLayout;
                    if (searchLayout == null) {
                        d_2.f0("rlSearch");
                        throw null;
                    }
                    int visibility = searchLayout.getVisibility();
                    View layout = fragment.searchLayout;
                    // A visible bar (0, View.VISIBLE) is set to 8 (View.GONE); any other state
                    // leaves i at 0, which shows the bar.
                    if (visibility == 0) {
                        if (layout == null) {
                            d_2.f0("rlSearch");
                            throw null;
                        }
                        i = 8;
                    } else if (layout == null) {
                        d_2.f0("rlSearch");
                        throw null;
                    }
                    layout.setVisibility(i);
                    return;
                }
            case 2:
                {
                    int defaultSearchMode = AdminFragment.DEFAULT_SEARCH_MODE;
                    d_2.o(fragment, "this$0");
                    // Cycles searchMode through 0 and 1: from 1 the increment gives 2, which wraps
                    // to 0, and searchHints at that index becomes the input hint.
                    if (++fragment.searchMode > 1) {
                        fragment.searchMode = 0;
                    }
                    TextView etContent = fragment.etContent;
                    if (etContent == null) {
                        d_2.f0("etContent");
                        throw null;
                    }
                    etContent.setHint((CharSequence) fragment.searchHints.get(fragment.searchMode));
                    return;
                }
            default:
                {
                    int defaultSearchMode = AdminFragment.DEFAULT_SEARCH_MODE;
                    d_2.o(fragment, "this$0");
                    AdminViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    // The key is taken from the current searchMode, so the lookup uses whichever
                    // mode the hint cycling last selected.
                    String key = (String) fragment.searchKeys.get(fragment.searchMode);
                    String keyword = fragment.keyword;
                    d_2.o(key, "key");
                    d_2.o(keyword, "value");
                    // Hands a UserFetcher built from the key, the keyword and the view model to
                    // d_2.M, together with the view model's scope.
                    d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new UserFetcher(key, keyword, viewModel, null), 3);
                    return;
                }
        }
    }
}
