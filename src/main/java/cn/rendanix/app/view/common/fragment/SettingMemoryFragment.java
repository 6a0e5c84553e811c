/*
 * Shows the current study-number setting and lets the user change it with a seek bar; b0 finds
 * both views, gives them the value from App.Companion.getSetting(), and hands this fragment to a
 * Listener that receives the bar's change events.
 */
package cn.rendanix.app.view.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.rendanix.app.App;
import cn.rendanix.app.R;

import base.app.core.ui.common.fragment.Listener;

import o0.k.b.l;

public final class SettingMemoryFragment extends l {

  public TextView tvStudyNumber;
  public SeekBar seekBarStudyNumber;

  @Override
  public View M(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState
  ) {
    return inflater.inflate(R.layout.fragment_setting_memory, container, false);
  }

  @Override
  public void b0(View view, Bundle savedInstanceState) {
    seekBarStudyNumber = view.findViewById(R.id.sb_study_number);
    tvStudyNumber = view.findViewById(R.id.tv_study_number);

    tvStudyNumber.setText(
      String.valueOf(App.Companion.getSetting().getStudyNumber())
    );

    // The bar's progress and the label start from the same setting value, so both show one number
    // until the listener changes them.
    seekBarStudyNumber.setProgress(App.Companion.getSetting().getStudyNumber());

    seekBarStudyNumber.setOnSeekBarChangeListener(new Listener(this));
  }
}
