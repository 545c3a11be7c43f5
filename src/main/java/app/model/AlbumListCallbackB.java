/*
 * Action1 that casts each emitted value to List and passes it, with the fragment it was built
 * with, to NewPostAlbumFrag.onFoldersLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

import java.util.List;

public final class AlbumListCallbackB implements Action1 {
   private final NewPostAlbumFrag fragment;

   public AlbumListCallbackB(NewPostAlbumFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object folders) {
      NewPostAlbumFrag.onFoldersLoaded(this.fragment, (List)folders);
   }
}
