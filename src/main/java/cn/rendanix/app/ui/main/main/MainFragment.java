package cn.rendanix.app.ui.main.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.y_2;
import androidx.fragment.app.a_2;

import app.main.HomeFragment;
import app.main.HomeFragment2;
import app.main.MainFilterClickListener;
import app.main.MenuFragment;

import cn.rendanix.app.R;

/**
 * Shows one of three tab fragments below a three-icon navigation bar and highlights the icon of
 * the selected tab.
 */
public final class MainFragment extends y_2 {
    public ColorStateList tintList;
    public LinearLayout navigationBar;
    public ImageView bookshelfIcon, homeIcon, recordIcon;
    /**
     * This starts at 1, so the HomeFragment tab is shown first.
     */
    public int selectedTab = 1;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(2131493011, container, false);
    }

    @Override
    public final void I(View view) {
        navigationBar = view.findViewById(R.id.navigation);
        bookshelfIcon = view.findViewById(R.id.iv_bookshelf);
        homeIcon = view.findViewById(R.id.iv_home);
        recordIcon = view.findViewById(R.id.iv_record);

        // 应用图标颜色，用于高亮选中的标签
        Context context = N();
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(2130968581, typedValue, true);
        // The attribute is resolved with references followed, and its data is used as a single
        // colour. This must run before updateTabs, which applies tintList.
        tintList = ColorStateList.valueOf(typedValue.data);
        updateTabs();

        bookshelfIcon.setOnClickListener(new MainFilterClickListener(this, 0));
        homeIcon.setOnClickListener(new MainFilterClickListener(this, 1));
        // Indices 0, 1 and 2 are the same numbers that updateTabs switches on.
        recordIcon.setOnClickListener(new MainFilterClickListener(this, 2));
    }

    public final void updateTabs() {
        // All tints are cleared first, so only the selected icon stays highlighted.
        homeIcon.setImageTintList(null);
        bookshelfIcon.setImageTintList(null);
        recordIcon.setImageTintList(null);

        // 切换到所选标签页并高亮其图标
        switch (selectedTab) {
            case 0: {
                a_2 transaction = new a_2(h());
                transaction.i(2131296477, new HomeFragment2());
                transaction.e();
                bookshelfIcon.setImageTintList(tintList);
                break;
            }
            case 1: {
                a_2 transaction = new a_2(h());
                transaction.i(2131296477, new HomeFragment());
                transaction.e();
                homeIcon.setImageTintList(tintList);
                break;
            }
            case 2: {
                a_2 transaction = new a_2(h());
                transaction.i(2131296477, new MenuFragment());
                transaction.e();
                recordIcon.setImageTintList(tintList);
                break;
            }
        }
    }

    public static final int DEFAULT_FLAG = 0;
    public static final int INITIAL = 0;
}
