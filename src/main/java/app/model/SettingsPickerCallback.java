package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsPickerCallback implements RangeSeekBar.OnRangeChangedListener {
  private final SettingsAct activity;
  private final Runnable onDone;

  public SettingsPickerCallback(SettingsAct activity, Runnable onDone) {
    this.activity = activity;
    this.onDone = onDone;
  }

  @Override
  public final void onValueChanged(RangeSeekBar picker, Object min, Object max, boolean isDone) {
    // Passes the range and onDone to onAgeRangeChanged; min and max must be Integers or the cast
    // fails.
    SettingsAct.onAgeRangeChanged(this.activity, this.onDone, picker, (Integer) min, (Integer) max, isDone);
  }
}
