package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * The media of an external folder; the emitted result must be a ResultHolder and goes to the
 * picker's image grid.
 */
public final class PickerMediaCallback implements Action1 {

  private final MediaPickerAct act;

  public PickerMediaCallback(final MediaPickerAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object result) {
    MediaPickerAct.onMediaLoaded(act, (ResultHolder) result);
  }
}
