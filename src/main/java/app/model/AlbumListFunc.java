/*
 * Stateless Func1 with a shared INSTANCE. It casts its argument to Media and returns what
 * NewAlbumFrag.identity gives for it.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

public final class AlbumListFunc
     implements Func1 {
      public static final AlbumListFunc INSTANCE = new AlbumListFunc();
      @Override public final Object call(Object obj) {
          return NewAlbumFrag.identity((Media)obj);
      }
}
