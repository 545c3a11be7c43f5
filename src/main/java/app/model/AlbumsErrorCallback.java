package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * Failure of the external album stream.
 */
public final class AlbumsErrorCallback implements Action1 {

  private final MediaPickerAct act;

  public AlbumsErrorCallback(final MediaPickerAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object error) {
    MediaPickerAct.onAlbumsLoadFailed(act, (Throwable) error);
  }
}
