package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

/**
 * Delivers each ResultHolder to setFolderItems on the captured fragment. A null token passes the
 * cast unchanged.
 */
public final class AlbumDataConsumer implements Action1 {
      private final NewAlbumFrag albumFrag;

      public AlbumDataConsumer(NewAlbumFrag fragment) {
          this.albumFrag = fragment;
      }

      @Override
      public final void call(Object token) {
          NewAlbumFrag.setFolderItems(albumFrag, (ResultHolder) token);
      }
}
