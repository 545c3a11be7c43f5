package app.model;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

/**
 * The local images grouped into albums.
 */
public final class ImageAlbumsLoadedCallback implements Action1 {

  private final InstaLikePickerAct instance;

  public ImageAlbumsLoadedCallback(final InstaLikePickerAct instance) {
    this.instance = instance;
  }

  @Override
  public void call(final Object albums) {
    InstaLikePickerAct.setImageAlbums(instance, (ResultHolder) albums);
  }
}
