/*
 * Stateless shared Func1 that maps each Media item to the result of NewPostAlbumFrag.getUrl.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class AlbumMapperB implements Func1 {
   public static final AlbumMapperB INSTANCE = new AlbumMapperB();

   @Override
   public final Object call(Object item) {
      return NewPostAlbumFrag.getUrl((Media)item);
   }
}
