/*
 * Stateless shared Func1 that maps each Media item to whatever NewPostAlbumFrag.getOriginalId
 * returns for it.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class AlbumMapperC implements Func1 {
   public static final AlbumMapperC INSTANCE = new AlbumMapperC();

   @Override
   public final Object call(Object item) {
      return NewPostAlbumFrag.getOriginalId((Media)item);
   }
}
