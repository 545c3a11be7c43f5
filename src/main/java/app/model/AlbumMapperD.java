/*
 * Stateless shared Func1 that casts its input to MediaPickerState and returns
 * NewPostAlbumFrag.isNotNull of it.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class AlbumMapperD implements Func1 {
   public static final AlbumMapperD INSTANCE = new AlbumMapperD();

   @Override
   public final Object call(Object state) {
      return NewPostAlbumFrag.isNotNull((MediaPickerState)state);
   }
}
