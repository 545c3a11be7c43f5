/*
 * Stateless Func1, shared through INSTANCE, that casts its input to List and returns
 * NewPostAlbumFrag.wrapFolders of it.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

import java.util.List;

public final class AlbumListMapper implements Func1 {
   public static final AlbumListMapper INSTANCE = new AlbumListMapper();

   @Override
   public final Object call(Object items) {
      return NewPostAlbumFrag.wrapFolders((List)items);
   }
}
