/*
 * Tracks the study-number seek bar. Each progress change updates the fragment's number label and
 * remembers the value, and the last value is saved under "study_number" only when the drag ends.
 */
package app.settings.handler;

import android.widget.SeekBar;
import android.widget.TextView;

import cn.rendanix.app.ui.setting.SettingFragment;

import app.support.KeyValueStore;
import cache.AppGlobals;
import com.google.android.material.datepicker.d_2;

public final class StudyNumberSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingFragment fragment;
    /**
     * This holds the last progress seen; 5 is what gets saved if a drag ends before any change is
     * reported.
     */
    public int studyNumber = 5;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public StudyNumberSeekBarListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.studyNumber = progress;
        TextView textView = this.fragment.tvStudyNumber;
        if (textView != null) {
            textView.setText(String.valueOf(progress));
        } else {
            d_2.f0("tvStudyNumber");
            throw null;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int number = this.studyNumber;
        KeyValueStore keyValueStore = AppGlobals.kv;
        if (keyValueStore != null) {
            // Saving once per drag keeps intermediate positions out of the store; for example,
            // dragging from 3 to 7 stores just 7.
            keyValueStore.putInt("study_number", number);
        } else {
            d_2.f0("kv");
            throw null;
        }
    }
}
