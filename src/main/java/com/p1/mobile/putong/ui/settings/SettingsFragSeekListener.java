/*
 * Turns seek-bar progress into the search distance stored on the fragment, then runs a
 * caller-supplied action. Only progress changes are handled; touch start and stop do nothing.
 */
package com.p1.mobile.putong.ui.settings;

import android.widget.SeekBar;

final class SettingsFragSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final SettingsFrag frag;
  final Runnable runnable;

  SettingsFragSeekListener(SettingsFrag frag, Runnable runnable)
  {
    this.frag = frag;
    this.runnable = runnable;
  }

  /**
   * Example: with a minimum of 2000 and a maximum of 100000, progress 5 gives 2000 + min(98000,
   * 5000) = 7000, and progress 200 caps at 100000.
   */
  @Override
  public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
    // Each progress step is 1000, clamped to the range between min and max.
    this.frag.searchPreferences.distanceRange.value = (this.frag.searchPreferences.distanceRange.allowedMinimum.intValue()
        + Math.min(this.frag.searchPreferences.distanceRange.allowedMaximum.intValue() - this.frag.searchPreferences.distanceRange.allowedMinimum.intValue(), Math.max(0, paramInt * 1000)));
    // Runs after the value is stored, so the action sees the new distance.
    this.runnable.run();
  }

  @Override
  public final void onStartTrackingTouch(SeekBar paramSeekBar)
  {
  }

  @Override
  public final void onStopTrackingTouch(SeekBar paramSeekBar)
  {
  }
}
