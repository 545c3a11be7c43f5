package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * The local videos grouped into albums.
 */
public final class VideoAlbumsCallback implements Action1 {

  private final MediaPickerAct act;

  public VideoAlbumsCallback(final MediaPickerAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object folders) {
    MediaPickerAct.onVideoAlbumsLoaded(act, (ResultHolder) folders);
  }
}
