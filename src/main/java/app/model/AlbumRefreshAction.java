/*
 * No-argument callback bound to one fragment. Each call invokes initMediaLoader on it again, with
 * no check for earlier calls.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

public final class AlbumRefreshAction
     implements VoidCallback2 {
      private final NewAlbumFrag albumFrag;
      public AlbumRefreshAction(NewAlbumFrag fragment) { this.albumFrag = fragment; }
      @Override public final void call() {
          NewAlbumFrag.initMediaLoader(albumFrag);
      }
}
