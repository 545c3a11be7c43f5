/*
 * Stateless shared Func1 that casts each item to Media and returns NewPostAlbumFrag.hasOriginalId
 * for it.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class AlbumMapper implements Func1 {
   public static final AlbumMapper INSTANCE = new AlbumMapper();

   @Override
   public final Object call(Object item) {
      return NewPostAlbumFrag.hasOriginalId((Media)item);
   }
}
