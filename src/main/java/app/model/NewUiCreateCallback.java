package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * Applies the new UI tab background once the activity is created.
 */
public final class NewUiCreateCallback implements Action1<Bundle> {

  private final MediaPickerAct act;

  public NewUiCreateCallback(final MediaPickerAct act) {
    this.act = act;
  }

  @Override
  public void call(final Bundle savedInstanceState) {
    MediaPickerAct.applyTabBackground(act, savedInstanceState);
  }
}
