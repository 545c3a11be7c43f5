/*
 * Func1 adapter that casts a page to Pair3 and returns PhotoAlbumFeedFrag.getMomentList for it;
 * the stateless INSTANCE can be shared.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedCountMapper implements Func1 {
   public static final FeedCountMapper INSTANCE = new FeedCountMapper();

   public FeedCountMapper() {
   }

   @Override
   public final Object call(Object page) {
      return PhotoAlbumFeedFrag.getMomentList((Pair3)page);
   }
}
