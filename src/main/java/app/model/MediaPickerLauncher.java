/*
 * Runnable that opens the media picker from the held activity for a result, so the picker's result
 * returns to that activity tagged with request code 786.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class MediaPickerLauncher implements Runnable {
  private final Act activity;

  public MediaPickerLauncher(final Act activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    final Act value = this.activity;
    value.startActivityForResult(
        MediaPickerAct.newIntentFrom(value, 1, false, false, true, "fakeView"),
        786);
  }
}
