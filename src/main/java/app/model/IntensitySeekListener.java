/*
 * Converts seek bar events into the selector's intensity callbacks, skipping each one when it is
 * unset.
 */
package app.model;

import android.widget.SeekBar;

final class IntensitySeekListener implements SeekBar.OnSeekBarChangeListener {

    final FilterSelectorLayout selector;

    IntensitySeekListener(final FilterSelectorLayout selector) {
        this.selector = selector;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        if (selector.intensityChangedCallback != null) {
            // Maps progress to a fraction, so 35 becomes 0.35; fromUser is ignored, so
            // programmatic changes are reported too.
            selector.intensityChangedCallback.call(progress * 1.0f / 100);
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        if (selector.intensityChooseCallback != null) {
            // Reports the raw progress with selectedFilter, which stays null until a selection is
            // made.
            selector.intensityChooseCallback.call(selector.selectedFilter, seekBar.getProgress());
        }
    }

}
