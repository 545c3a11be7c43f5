/*
 * Writes each distance seek bar move into the filter's distance, clamped to its range, then runs
 * the callback that refreshes the label.
 */
package com.p1.mobile.putong.core.ui.settings;

import android.widget.SeekBar;

final class DistanceSeekListener implements SeekBar.OnSeekBarChangeListener {
  final FiltrateFrag frag;
  final Runnable runnable;

  DistanceSeekListener(FiltrateFrag frag, Runnable runnable2) {
    this.frag = frag;
    this.runnable = runnable2;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
    // One step is 1000: with min 2000, progress 5 gives 7000, and the sum never goes past max.
    frag.filter.distance.value = frag.filter.distance.min
        + Math.min(frag.filter.distance.max - frag.filter.distance.min,
        Math.max(0, value * 1000));
    runnable.run();
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
  }
}
