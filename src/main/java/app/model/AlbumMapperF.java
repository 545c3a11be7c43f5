/*
 * Stateless shared Func1 that casts each input to TaggedCollection and returns
 * NewPostAlbumFrag.toFolder of it.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class AlbumMapperF implements Func1 {
   public static final AlbumMapperF INSTANCE = new AlbumMapperF();

   @Override
   public final Object call(Object collection) {
      return NewPostAlbumFrag.toFolder((TaggedCollection)collection);
   }
}
