/*
 * Adapts Action1 for the album fragment: each call casts its argument to MediaPickerState and
 * passes it, with the held fragment, to NewAlbumFrag.handleLoadResult.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

public final class AlbumSelectCallback implements Action1 {
   private final NewAlbumFrag fragment;

   public AlbumSelectCallback(NewAlbumFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object menu) {
      NewAlbumFrag.handleLoadResult(fragment, (MediaPickerState) menu);
   }
}
