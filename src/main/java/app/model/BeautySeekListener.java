/*
 * Turns seek bar moves into BeautyPanel values: progress 0..100 becomes 0..1 (progress 45 gives
 * 0.45). The value is stored in the field picked by the panel's currentMode and forwarded with
 * that mode to the panel's ScrollCallback.
 */
package app.model;

import android.widget.SeekBar;

final class BeautySeekListener implements SeekBar.OnSeekBarChangeListener {

  final BeautyPanel panel;

  BeautySeekListener(BeautyPanel panel) {
    this.panel = panel;
  }

  @Override
  public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {

      switch (this.panel.currentMode) {
          case 1:
              panel.whiteSkinValue =progress/100.0f;
              break;
          case 2:
              panel.bigEyeValue =progress/100.0f;
              break;
          case 3:
              panel.thinFaceValue =progress/100.0f;
              break;
          // Any other mode stores nothing but still reaches the callback.
          default:
              break;
      }
    if (this.panel.filterListener != null) {
        this.panel.filterListener.onScrolled((float)progress/100,this.panel.currentMode);
    }
  }

  @Override
  public final void onStartTrackingTouch(SeekBar bar) {

  }

  @Override
  public final void onStopTrackingTouch(SeekBar bar) {
  }
}
