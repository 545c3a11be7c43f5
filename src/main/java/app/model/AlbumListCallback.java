/*
 * Action1 that hands each emitted ArrayList, with the fragment captured at construction, to
 * NewPostAlbumFrag.syncSelection; any other value type fails the cast with ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

import java.util.ArrayList;

public final class AlbumListCallback implements Action1 {
   private final NewPostAlbumFrag fragment;

   public AlbumListCallback(NewPostAlbumFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object items) {
      NewPostAlbumFrag.syncSelection(this.fragment, (ArrayList)items);
   }
}
