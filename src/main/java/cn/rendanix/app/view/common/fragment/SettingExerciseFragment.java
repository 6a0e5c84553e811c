/*
 * Shows three exercise settings read from App.counter's config. Each has a seek bar and a number
 * label. The label and bar start at the stored value, and a per-type listener is attached. Each
 * listener gets the fragment, so it can reach the matching bar and label through the public
 * fields.
 */
package cn.rendanix.app.view.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.shared.core.view.common.fragment.JudgementSeekListener;
import app.shared.core.view.common.fragment.MultipleSeekListener;
import app.shared.core.view.common.fragment.SingleSeekListener;

import cn.rendanix.app.App;

public final class SettingExerciseFragment extends Fragment {
    /**
     * Filled by view lookups in onViewCreated without null checks, so a missing id fails at the
     * first setText or setProgress.
     */
    public SeekBar seekBarExerciseSingleNumber;
    public TextView tvExerciseSingleNumber;
    public SeekBar seekBarExerciseMultipleNumber;
    public TextView tvExerciseMultipleNumber;
    public SeekBar seekBarExerciseJudgementNumber;
    public TextView tvExerciseJudgementNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493101, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        seekBarExerciseSingleNumber = view.findViewById(cn.rendanix.app.R.id.sb_exercise_single_number);
        tvExerciseSingleNumber = view.findViewById(cn.rendanix.app.R.id.tv_exercise_single_number);

        seekBarExerciseMultipleNumber = view.findViewById(cn.rendanix.app.R.id.sb_exercise_multiple_number);
        tvExerciseMultipleNumber = view.findViewById(cn.rendanix.app.R.id.tv_exercise_multiple_number);

        seekBarExerciseJudgementNumber = view.findViewById(cn.rendanix.app.R.id.sb_exercise_judgement_number);
        tvExerciseJudgementNumber = view.findViewById(cn.rendanix.app.R.id.tv_exercise_judgement_number);

        // 初始化各调节条显示的数字
        tvExerciseSingleNumber.setText(String.valueOf(App.counter.getConfig().getExerciseSingleNumber()));
        // The progress is set before the listener is attached, so this initial value does not
        // trigger SingleSeekListener. The bar clamps the value to its own range, while the label
        // shows the stored number as it is.
        seekBarExerciseSingleNumber.setProgress(App.counter.getConfig().getExerciseSingleNumber());
        seekBarExerciseSingleNumber.setOnSeekBarChangeListener(new SingleSeekListener(this));

        tvExerciseMultipleNumber.setText(String.valueOf(App.counter.getConfig().getExerciseMultipleNumber()));
        seekBarExerciseMultipleNumber.setProgress(App.counter.getConfig().getExerciseMultipleNumber());
        // Same order as above: value shown first, listener attached last.
        seekBarExerciseMultipleNumber.setOnSeekBarChangeListener(new MultipleSeekListener(this));

        tvExerciseJudgementNumber.setText(String.valueOf(App.counter.getConfig().getExerciseJudgementNumber()));
        seekBarExerciseJudgementNumber.setProgress(App.counter.getConfig().getExerciseJudgementNumber());
        // The judgement bar follows the same order, so its starting value also fires no callback.
        seekBarExerciseJudgementNumber.setOnSeekBarChangeListener(new JudgementSeekListener(this));

    }
}
