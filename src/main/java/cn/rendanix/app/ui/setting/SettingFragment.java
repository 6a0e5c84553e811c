package cn.rendanix.app.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.Toolbar;

import cache.AppGlobals;

import app.settings.handler.SettingCheckedListener;
import app.settings.handler.SettingClickListener;
import app.settings.handler.SettingSwitchListener;
import app.settings.handler.StudyNumberSeekBarListener;

public final class SettingFragment extends y_2 {
    public static final int defaultValue = 0;
    public Toolbar toolbar;
    public SeekBar sbStudyNumber;
    public Switch switchRecite;
    public Switch switchSound;
    public Switch switchNotify;
    public Switch switchBlur;
    public Switch switchRandom;
    public Switch switchSegment;
    public TextView tvStudyNumber;
    public LinearLayout theme;
    public LinearLayout segment;
    public LinearLayout fontSize;
    public LinearLayout backupSync;
    public LinearLayout memoryCycle;
    public LinearLayout trash;
    public LinearLayout server;
    public LinearLayout rootPath;
    public LinearLayout webdav;


    @Override
    public final View y(final LayoutInflater inflater, final ViewGroup container) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public final void I(final View view) {
        toolbar = view.findViewById(R.id.toolbar);
        tvStudyNumber = view.findViewById(R.id.tv_study_number);
        sbStudyNumber = view.findViewById(R.id.sb_study_number);
        switchSound = view.findViewById(R.id.switch_sound);
        switchRandom = view.findViewById(R.id.switch_random);
        switchRecite = view.findViewById(R.id.switch_recite);
        switchNotify = view.findViewById(R.id.switch_notify);
        switchBlur = view.findViewById(R.id.switch_blur);
        switchSegment = view.findViewById(R.id.switch_segment);
        fontSize = view.findViewById(R.id.font_size);
        theme = view.findViewById(R.id.theme);
        segment = view.findViewById(R.id.segment);
        backupSync = view.findViewById(R.id.backup_sync);
        memoryCycle = view.findViewById(R.id.memory_cycle);
        trash = view.findViewById(R.id.trash);
        server = view.findViewById(R.id.server);
        rootPath = view.findViewById(R.id.root_path);
        webdav = view.findViewById(R.id.webdav);

        toolbar.setBackButtonOnClickListener(new SettingClickListener(this, 0));

        // 设置 seek bar 监听，实时设置记忆的题目数量
        tvStudyNumber.setText(String.valueOf(AppGlobals.kv.getInt("study_number", 5)));
        sbStudyNumber.setProgress(AppGlobals.kv.getInt("study_number", 5));
        // Attached after setProgress, so loading the stored value does not report a progress
        // change to the listener.
        sbStudyNumber.setOnSeekBarChangeListener(new StudyNumberSeekBarListener(SettingFragment.this));

        // 设置背诵模式
        switchRecite.setChecked(AppGlobals.kv.getBoolean("is_recite", false));
        switchRecite.setOnCheckedChangeListener(new SettingSwitchListener(0));

        // 设置随机开关
        switchRandom.setChecked(AppGlobals.kv.getBoolean("is_random", false));
        // Unlike the other switches, the random and segment switches get a listener that holds
        // this fragment, with codes 0 and 1.
        switchRandom.setOnCheckedChangeListener(new SettingCheckedListener(0, this));

        // 设置声音开关
        switchSound.setChecked(AppGlobals.kv.getBoolean("is_sound", false));
        switchSound.setOnCheckedChangeListener(new SettingSwitchListener(1));

        // 设置提醒开关
        switchNotify.setChecked(AppGlobals.kv.getBoolean("is_notify", false));
        switchNotify.setOnCheckedChangeListener(new SettingSwitchListener(2));

        // 设置背景模糊
        switchBlur.setChecked(AppGlobals.kv.getBoolean("is_bg_blur", false));
        switchBlur.setOnCheckedChangeListener(new SettingSwitchListener(3));

        // 设置分段开关
        switchSegment.setChecked(AppGlobals.kv.getBoolean("is_segment", false));
        switchSegment.setOnCheckedChangeListener(new SettingCheckedListener(1, this));

        // 切换主题
        theme.setOnClickListener(new SettingClickListener(this, 7));
        // 分段
        segment.setOnClickListener(new SettingClickListener(this, 8));
        // 字体大小
        fontSize.setOnClickListener(new SettingClickListener(this, 9));

        // Codes 1 to 6 here, 0 for the back button and 7 to 9 above give each row its own
        // SettingClickListener code, so no two views share one.
        backupSync.setOnClickListener(new SettingClickListener(this, 1));
        memoryCycle.setOnClickListener(new SettingClickListener(this, 2));
        trash.setOnClickListener(new SettingClickListener(this, 3));
        server.setOnClickListener(new SettingClickListener(this, 4));
        rootPath.setOnClickListener(new SettingClickListener(this, 5));
        webdav.setOnClickListener(new SettingClickListener(this, 6));
    }

}
