/*
 * Shared stateless Func1 that casts a page to Pair3 and returns PhotoAlbumFeedFrag.hasMoments for
 * it.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedPageMapper implements Func1 {
   public static final FeedPageMapper INSTANCE = new FeedPageMapper();

   public FeedPageMapper() {
   }

   @Override
   public final Object call(Object page) {
      return PhotoAlbumFeedFrag.hasMoments((Pair3)page);
   }
}
