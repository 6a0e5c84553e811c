/*
 * Main settings screen that mirrors values from the shared app config into its widgets and writes
 * each change straight back. onViewCreated binds the views and shows the stored study number in
 * both a label and a seek bar. It initialises the recite, random, sound and notify switches from
 * their config flags before attaching their listeners. It also wires three rows to navigation
 * actions for the font size, theme and backup pages. Apart from view references, the fragment
 * keeps no state; the config holds it all.
 */
package cn.rendanix.app.view.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import cn.rendanix.app.App;
import cn.rendanix.app.R;

public final class SettingFragment extends Fragment {

    public TextView studyNumberView;
    public SeekBar studyNumberSeekBar;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public Switch randomSwitch;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public Switch soundSwitch;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public Switch reciteSwitch;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public Switch notifySwitch;
    public LinearLayout fontSizeLayout;
    public LinearLayout themeLayout;
    public LinearLayout backupSyncLayout;

    /**
     * Views are looked up here because they exist only after onCreateView has returned the
     * inflated layout.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View findViewById = view.findViewById(R.id.tv_study_number);
        studyNumberView = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.sb_study_number);
        studyNumberSeekBar = (SeekBar) findViewById2;

        View findViewById3 = view.findViewById(R.id.switch_sound);
        soundSwitch = (Switch) findViewById3;

        View findViewById4 = view.findViewById(R.id.switch_random);
        randomSwitch = (Switch) findViewById4;

        View findViewById5 = view.findViewById(R.id.switch_recite);
        reciteSwitch = (Switch) findViewById5;

        View findViewById6 = view.findViewById(R.id.switch_notify);
        notifySwitch = (Switch) findViewById6;

        View findViewById7 = view.findViewById(R.id.font_size);
        fontSizeLayout = (LinearLayout) findViewById7;

        View findViewById8 = view.findViewById(R.id.theme);
        themeLayout = (LinearLayout) findViewById8;

        View findViewById9 = view.findViewById(R.id.backup_sync);
        backupSyncLayout = (LinearLayout) findViewById9;

        // The label and the seek bar start from the same config value. setProgress is clamped to
        // the seek bar's own range, so a stored number outside that range shows differently in the
        // two widgets.
        studyNumberView.setText(String.valueOf(App.Companion.getConfig().getStudyNumber()));

        studyNumberSeekBar.setProgress(App.Companion.getConfig().getStudyNumber());

        // 学习数量改变监听
        studyNumberSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Only the end of a drag updates the label and the config, so the label does not
            // follow the thumb mid-drag and the config is written once per gesture. The
            // programmatic setProgress above never reaches this callback, so initialisation does
            // not write back.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                studyNumberView.setText(String.valueOf(seekBar.getProgress()));
                App.Companion.getConfig().setStudyNumber(seekBar.getProgress());
            }
        });

        // 初始化背诵单选按钮
        reciteSwitch.setChecked(App.Companion.getConfig().getRecite());
        // 背诵单选按钮改变监听
        reciteSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                App.Companion.getConfig().setRecite(isChecked)
        );

        // 初始化随机单选按钮
        randomSwitch.setChecked(App.Companion.getConfig().getRandom());
        // 随机单选按钮改变监听
        randomSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                App.Companion.getConfig().setRandom(isChecked)
        );

        // 初始化铃声单选按钮
        soundSwitch.setChecked(App.Companion.getConfig().getSound());
        // 铃声单选按钮改变监听
        soundSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                App.Companion.getConfig().setSound(isChecked)
        );

        // 初始化通知单选按钮
        notifySwitch.setChecked(App.Companion.getConfig().getNotify());
        // 通知单选按钮改变监听
        notifySwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                App.Companion.getConfig().setNotify(isChecked));

        // Each row navigates with a fixed action id and no arguments, options or extras. The
        // action must exist in the navigation graph for the current destination, or navigate
        // throws.
        themeLayout.setOnClickListener((v) ->
                NavHostFragment.findNavController(this).navigate(R.id.action_setting_to_theme, null, null, null));

        fontSizeLayout.setOnClickListener((v) ->
                NavHostFragment.findNavController(this).navigate(R.id.action_setting_to_font_size, null, null, null));

        backupSyncLayout.setOnClickListener((v) ->
                NavHostFragment.findNavController(this).navigate(R.id.action_setting_to_page_backup, null, null, null));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

}
