/*
 * Shows the memory-cycle settings screen: a switch that chooses between default and custom cycle
 * mode in the app config, and two three-column grids of cycle durations. The default grid is
 * filled from a fixed table of millisecond values, while the custom grid is filled from the
 * config's custom cycle list, with each entry labelled by its index. Both grids use CycleAdapter,
 * which renders each duration as a coarse Chinese unit string. Tapping the modify row hands
 * control to a MemoryEndClickListener built with this fragment.
 */
package cn.rendanix.app.view.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.App;
import cn.rendanix.app.R;

import common.MemoryEndClickListener;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public final class MemoryCycleFragment extends Fragment {
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public Switch switchCustom;
    public LinearLayout modifyCycleCustom;

    public RecyclerView rvCycleCustom;

    public RecyclerView rvCycleDefault;

    /**
     * Created with the fragment, so they outlive view recreation; onViewCreated replaces their
     * items each time it runs.
     */
    public CycleAdapter customAdapter = new CycleAdapter();
    public CycleAdapter defaultAdapter = new CycleAdapter();


    public static final class CycleViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;
        public TextView contentView;

        public CycleViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.tv_label);
            labelView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_content);
            contentView = (TextView) findViewById2;
        }

    }

    public static final class CycleAdapter extends RecyclerView.Adapter<CycleViewHolder> {
        /**
         * Each pair is (label shown as text, duration in milliseconds); the shown code replaces
         * the whole list rather than mutating it.
         */
        public List<Pair<Integer, Long>> items = new ArrayList<>();

        @Override
        public CycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_cycle, parent, false);
            return new CycleViewHolder(inflate);
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(CycleViewHolder holder, int position) {
            Pair<Integer, Long> item = items.get(position);
            holder.labelView.setText(String.valueOf(item.getFirst()));

            long content = item.getSecond();
            String text;
            // The ranges overlap at their ends, so the first matching branch wins: 60000 gives
            // "1分钟" and 3600000 gives "60分钟", not one hour. Division truncates, e.g. 300000 /
            // 60000 gives "5分钟" and 43200000 / 3600000 gives "12小时".
            if (0 <= content && content <= 60000) {
                text = "1分钟";
            } else if (60000 <= content && content <= 3600000) {
                text = (content / 60000) + "分钟";

            } else if (3600000 <= content && content <= 86400000) {
                text = (content / 3600000) + "小时";

            } else if (86400000 <= content && content <= 2592000000L) {
                // A day is 86400000 ms, so 172800000 shows "2天"; exactly 30 days (2592000000)
                // still lands here and shows "30天".
                text = (content / 86400000) + "天";

            } else if (2592000000L <= content && content <= 31104000000L) {
                // Months count as 30 days; the upper bound 31104000000 is twelve such months and
                // shows "12月".
                text = (content / 2592000000L) + "月";

            } else {
                // Negative values and anything above twelve 30-day months fall back to the same
                // text as the first branch.
                text = "1分钟";
            }
            holder.contentView.setText(text);
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FrameLayout toolbar = view.findViewById(R.id.toolbar);

        View findViewById = view.findViewById(R.id.switch_custom);
        switchCustom = (Switch) findViewById;

        View findViewById2 = view.findViewById(R.id.modify_cycle_custom);
        modifyCycleCustom = (LinearLayout) findViewById2;

        View findViewById3 = view.findViewById(R.id.rv_cycle_custom);
        rvCycleCustom = (RecyclerView) findViewById3;

        View findViewById4 = view.findViewById(R.id.rv_cycle_default);
        rvCycleDefault = (RecyclerView) findViewById4;
        rvCycleDefault.setLayoutManager(new GridLayoutManager(view.getContext(), 3));

        rvCycleCustom.setLayoutManager(new GridLayoutManager(view.getContext(), 3));

        modifyCycleCustom.setOnClickListener(new MemoryEndClickListener(this));


        // 初始化制定加载周期单选按钮
        String memoryCycleType = App.Companion.getConfig().getMemoryCycleType();
        // A null type leaves the switch as the layout set it, and any stored value other than
        // "default" checks it. The state is applied before the listener below is attached, so this
        // initial setChecked does not write back to the config.
        if (memoryCycleType != null) {
            switchCustom.setChecked(!"default".equals(memoryCycleType));
        }

        // 制定加载周期单选按钮改变监听
        switchCustom.setOnCheckedChangeListener((buttonView, isChecked) -> App.Companion.getConfig()
                .setMemoryCycleType(isChecked ? "custom" : "default"));


        // Labels 0 to 8 map to 1 min, 5 min, 30 min, 12 h, 1 day, 2 days, 4 days, 7 days and 15
        // days, all in milliseconds.
        List<Pair<Integer, Long>> listMenu = new ArrayList<>();
        listMenu.add(new Pair<>(0, 60000L));
        listMenu.add(new Pair<>(1, 60000L * 5));
        listMenu.add(new Pair<>(2, 60000L * 30));
        listMenu.add(new Pair<>(3, 3600000L * 12));
        listMenu.add(new Pair<>(4, 3600000L * 24));
        listMenu.add(new Pair<>(5, 3600000L * 24 * 2));
        listMenu.add(new Pair<>(6, 3600000L * 24 * 4));
        listMenu.add(new Pair<>(7, 3600000L * 24 * 7));
        listMenu.add(new Pair<>(8, 3600000L * 24 * 15));
        defaultAdapter.items = listMenu;
        defaultAdapter.notifyDataSetChanged();
        rvCycleDefault.setAdapter(defaultAdapter);

        List<Pair<Integer, Long>> reloadCustom = new ArrayList<>();
        int pos = 0;
        // Labels are positions in the stored custom list starting at 0. Entries are unboxed when
        // bound, so they must be non-null.
        for (Long custom : App.Companion.getConfig().getCustomMemoryCycle()) {
            reloadCustom.add(new Pair<>(pos++, custom));
        }

        customAdapter.items = reloadCustom;
        customAdapter.notifyDataSetChanged();
        rvCycleCustom.setAdapter(customAdapter);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_memory_cycle, container, false);
    }

}
