package callback;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import cn.rendanix.app.data.entity.Search;
import cn.rendanix.app.ui.search.fragment.QueryFragment;

/** Names the tabs of a pager (kind 18: the web search pages, each tab titled by its site). */
public final class TabConfigCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Fragment owner;

    public TabConfigCallback(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        Search search = (Search) ((QueryFragment) owner).searchEngines.get(position);
        tab.setText(search.getTitle());
    }
}
