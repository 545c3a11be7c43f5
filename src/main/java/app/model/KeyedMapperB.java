/*
 * Func1 that returns NewPostAlbumFrag.matchesUrl for the key fixed at construction and each Media
 * item it receives.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class KeyedMapperB implements Func1 {
   private final String key;

   public KeyedMapperB(String key) {
      this.key = key;
   }

   @Override
   public final Object call(Object item) {
      return NewPostAlbumFrag.matchesUrl(this.key, (Media)item);
   }
}
