/*
 * Action1 that hands each emitted MediaPickerState, with the captured fragment, to
 * NewPostAlbumFrag.clearSelection; any other value type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class PostCallback implements Action1 {
   private final NewPostAlbumFrag fragment;

   public PostCallback(NewPostAlbumFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object state) {
      NewPostAlbumFrag.clearSelection(this.fragment, (MediaPickerState)state);
   }
}
