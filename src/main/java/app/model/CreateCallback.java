package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * Sets up the picker once the activity is created.
 */
public final class CreateCallback implements Action1<Bundle> {

  private final MediaPickerAct act;

  public CreateCallback(final MediaPickerAct act) {
    this.act = act;
  }

  @Override
  public void call(final Bundle savedInstanceState) {
    MediaPickerAct.initializeActivity(act, savedInstanceState);
  }
}
