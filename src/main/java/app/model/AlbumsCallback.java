package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * The emitted result must be a ResultHolder of external albums.
 */
public final class AlbumsCallback implements Action1 {

  private final MediaPickerAct act;

  public AlbumsCallback(final MediaPickerAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object result) {
    MediaPickerAct.onAlbumsLoaded(act, (ResultHolder) result);
  }
}
