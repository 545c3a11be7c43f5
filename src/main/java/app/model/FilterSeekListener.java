/*
 * Relays a FilterSelectorView's seek bar to its callbacks. Each progress change sends the
 * intensity as 0..1 (50 gives 0.5), and releasing the bar sends the selected filter with the raw
 * 0..100 progress. A null callback is skipped.
 */
package app.model;

import android.widget.SeekBar;

final class FilterSeekListener implements SeekBar.OnSeekBarChangeListener {

  final FilterSelectorView selector;

  FilterSeekListener(FilterSelectorView selector) {
    this.selector = selector;
  }

  @Override
  public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
    if (this.selector.intensityChangedCallback != null) {
      this.selector.intensityChangedCallback.call(Float.valueOf((float) progress * 1.0F / 100.0F));
    }
  }

  @Override
  public final void onStartTrackingTouch(SeekBar bar) {}

  @Override
  public final void onStopTrackingTouch(SeekBar bar) {
    if (this.selector.intensityChooseCallback != null) {
      this.selector.intensityChooseCallback.call(this.selector.selectedFilter, Integer.valueOf(bar.getProgress()));
    }
  }
}
