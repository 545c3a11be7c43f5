package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * Supplies the stream of external albums, asked afresh on every call.
 */
public final class AlbumsSupplier implements dWE {
  public static final AlbumsSupplier INSTANCE = new AlbumsSupplier();

  @Override
  public final Object call() {
    return MediaPickerAct.loadAlbums();
  }
}
