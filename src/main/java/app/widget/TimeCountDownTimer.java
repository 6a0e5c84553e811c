/*
 * Counts down from the given timeout and writes the remaining time into a CountDownTimeView as
 * hours, minutes and seconds separated by " : ". When time runs out it shows all zeros and a short
 * toast.
 */
package app.widget;

import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import app.exercise.ExerciseMainHolder;

import cn.rendanix.app.widget.CountDownTimeView;

import util.DimenUtils;

public final class TimeCountDownTimer extends CountDownTimer {
  public final CountDownTimeView timeView;

  public final ExerciseMainHolder host;

  public TimeCountDownTimer(long timeout, CountDownTimeView minute, ExerciseMainHolder host) {
    // A 1 ms interval asks for ticks as often as the platform allows. The text only changes once
    // per second.
    super(timeout, 1L);
    timeView = minute;
    this.host = host;
  }

  @Override
  public final void onFinish() {
    timeView.setText("00 : 00 : 00");
    Toast.makeText(host.fragment.k(), "时间到", Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    TextView textView = timeView;
    // Each field is taken modulo 60. For example, 3,725,000 ms gives hour 1, minute 62 % 60 = 2
    // and second 3725 % 60 = 5.
    long hour = millisUntilFinished / 3600000L % 60;
    long minute = millisUntilFinished / 60000L % 60;
    long second = millisUntilFinished / 1000 % 60;
    StringBuilder sb = new StringBuilder();
    sb.append(hour > 9 ? String.valueOf(hour) : DimenUtils.pad("0", hour))
        .append(" : ")
        .append(minute > 9 ? String.valueOf(minute) : DimenUtils.pad("0", minute))
        .append(" : ")
        .append(second > 9 ? String.valueOf(second) : DimenUtils.pad("0", second));
    textView.setText(sb.toString());
  }
}
