/*
 * Func1 that returns NewPostAlbumFrag.matchesId for the key fixed at construction and each Media
 * item it receives.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class KeyedMapper2 implements Func1 {
   private final String key;

   public KeyedMapper2(String key) {
      this.key = key;
   }

   @Override
   public final Object call(Object item) {
      return NewPostAlbumFrag.matchesId(this.key, (Media)item);
   }
}
