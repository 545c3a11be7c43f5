/*
 * Stateless shared Func1 that passes each Media item through NewPostAlbumFrag.identity and returns
 * the result.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class AlbumMapperE implements Func1 {
   public static final AlbumMapperE INSTANCE = new AlbumMapperE();

   @Override
   public final Object call(Object item) {
      return NewPostAlbumFrag.identity((Media)item);
   }
}
