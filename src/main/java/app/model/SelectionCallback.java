/*
 * Action1 that, for each emitted Media item, calls NewPostAlbumFrag.putSelectedIndex with the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class SelectionCallback implements Action1 {
   private final NewPostAlbumFrag fragment;

   public SelectionCallback(NewPostAlbumFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object item) {
      NewPostAlbumFrag.putSelectedIndex(this.fragment, (Media)item);
   }
}
