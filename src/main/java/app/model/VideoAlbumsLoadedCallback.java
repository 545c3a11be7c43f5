package app.model;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

/**
 * The local videos grouped into albums.
 */
public final class VideoAlbumsLoadedCallback implements Action1 {

  private final InstaLikePickerAct instance;

  public VideoAlbumsLoadedCallback(final InstaLikePickerAct instance) {
    this.instance = instance;
  }

  @Override
  public void call(final Object albums) {
    InstaLikePickerAct.setVideoAlbums(instance, (ResultHolder) albums);
  }
}
