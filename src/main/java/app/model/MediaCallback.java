/*
 * Action1 that casts each result to ResultHolder and passes it, with the captured fragment, to
 * NewPostAlbumFrag.setFolders.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class MediaCallback implements Action1 {
   private final NewPostAlbumFrag fragment;

   public MediaCallback(NewPostAlbumFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object result) {
      NewPostAlbumFrag.setFolders(this.fragment, (ResultHolder)result);
   }
}
