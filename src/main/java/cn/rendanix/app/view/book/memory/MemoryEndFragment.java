/*
 * Shows the screen that ends a memory session, with a daily button. L inflates the layout and
 * keeps tvDaily, and W then gives that view a click listener holding this fragment, so W relies on
 * L having run first.
 */
package cn.rendanix.app.view.book.memory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;

import cn.rendanix.app.R;

import i2.MemoryEndClickListener;

/**
 * 记忆结束页面
 */
public final class MemoryEndFragment extends n_2 {

    public TextView tvDaily;

    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131492981, container, false);

        ImageView ivEndMemory = view.findViewById(R.id.iv_end_memory);
        tvDaily = view.findViewById(R.id.tv_daily);

        return view;
    }

    @Override
    public void W(View view, Bundle savedInstanceState) {

        // 每日按钮
        tvDaily.setOnClickListener(new MemoryEndClickListener(this));
    }

    public static final int DEFAULT_VALUE = 0;
}
