/*
 * Handles clicks on search controls by copying the fragment's edit-text content into its
 * searchText field and navigating with that text as the "SEARCH_KEYWORD" argument. One class
 * serves three buttons: the action code chosen at construction picks the navigation target, while
 * the read, store and navigate steps are the same in every branch.
 */
package app.remote;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.support.AppHelpersKt;

import cn.rendanix.app.ui.search.fragment.SearchFragment;

import com.google.android.material.datepicker.d_2;

import e1.e0_2;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 have their own targets, and any other value,
     * including negative ones, falls to the default branch.
     */
    public final int action;
    public final SearchFragment fragment;

    public SearchClickListener(SearchFragment searchFragment, int i) {
        this.action = i;
        this.fragment = searchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SearchFragment searchFragment = this.fragment;
                int i = SearchFragment.$r8$clinit;
                d_2.o(searchFragment, "this$0");
                EditText editText = searchFragment.etContent;
                if (editText != null) {
                    // Stored on the fragment before navigating, so the fragment keeps the last
                    // submitted text even if the field is edited afterwards.
                    searchFragment.searchText = editText.getText().toString();
                    e0_2 findNavController = AppHelpersKt.findNavController(searchFragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("SEARCH_KEYWORD", searchFragment.searchText);
                    // Only the destination id differs between the three branches; the bundle built
                    // just above is handed over as the destination's arguments.
                    findNavController.k(2131297018, bundle);
                    return;
                }
                // Reached when etContent is null; the throw null after it raises a
                // NullPointerException if this call returns normally, so no navigation happens.
                d_2.f0("etContent");
                throw null;
            case 1:
                SearchFragment searchFragment2 = this.fragment;
                int i2 = SearchFragment.$r8$clinit;
                d_2.o(searchFragment2, "this$0");
                EditText editText2 = searchFragment2.etContent;
                if (editText2 != null) {
                    searchFragment2.searchText = editText2.getText().toString();
                    e0_2 findNavController2 = AppHelpersKt.findNavController(searchFragment2);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("SEARCH_KEYWORD", searchFragment2.searchText);
                    findNavController2.k(2131297032, bundle2);
                    return;
                }
                d_2.f0("etContent");
                throw null;
            default:
                SearchFragment searchFragment3 = this.fragment;
                int i3 = SearchFragment.$r8$clinit;
                d_2.o(searchFragment3, "this$0");
                EditText editText3 = searchFragment3.etContent;
                if (editText3 != null) {
                    searchFragment3.searchText = editText3.getText().toString();
                    e0_2 findNavController3 = AppHelpersKt.findNavController(searchFragment3);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("SEARCH_KEYWORD", searchFragment3.searchText);
                    findNavController3.k(2131297033, bundle3);
                    return;
                }
                d_2.f0("etContent");
                throw null;
        }
    }
}
