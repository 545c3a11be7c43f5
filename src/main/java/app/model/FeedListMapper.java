/*
 * Shared stateless Func1 that casts its input to a raw List and returns what
 * PhotoAlbumFeedFrag.filterValidMoments yields for it.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

import java.util.List;

public final class FeedListMapper implements Func1 {
   public static final FeedListMapper INSTANCE = new FeedListMapper();

   public FeedListMapper() {
   }

   @Override
   public final Object call(Object moments) {
      return PhotoAlbumFeedFrag.filterValidMoments((List)moments);
   }
}
