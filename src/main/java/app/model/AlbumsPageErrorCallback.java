package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * A failed next page of external albums.
 */
public final class AlbumsPageErrorCallback implements Action1 {
  public static final AlbumsPageErrorCallback INSTANCE = new AlbumsPageErrorCallback();

  @Override
  public void call(final Object error) {
    MediaPickerAct.AlbumListAdapter.onLoadMoreFailed((Throwable) error);
  }
}
