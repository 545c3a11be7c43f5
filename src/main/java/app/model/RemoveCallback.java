/*
 * Action1 that casts each item to Media and passes it, with the captured fragment, to
 * NewPostAlbumFrag.fillUploadInfo.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class RemoveCallback implements Action1 {
   private final NewPostAlbumFrag fragment;

   public RemoveCallback(NewPostAlbumFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object item) {
      NewPostAlbumFrag.fillUploadInfo(this.fragment, (Media)item);
   }
}
