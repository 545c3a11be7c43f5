/*
 * Shared stateless Func1 that casts each event to EventType2 and returns
 * PhotoAlbumFeedFrag.isPublicMoment for it.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedUserMapper implements Func1 {
   public static final FeedUserMapper INSTANCE = new FeedUserMapper();

   public FeedUserMapper() {
   }

   @Override
   public final Object call(Object event) {
      return PhotoAlbumFeedFrag.isPublicMoment((EventType2)event);
   }
}
