package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * The local images grouped into albums.
 */
public final class ImageAlbumsCallback implements Action1 {

  private final MediaPickerAct act;

  public ImageAlbumsCallback(final MediaPickerAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object folders) {
    MediaPickerAct.onImageAlbumsLoaded(act, (ResultHolder) folders);
  }
}
