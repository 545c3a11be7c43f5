/*
 * Func1 adapter that calls PhotoAlbumFeedFrag.updateUnreadBanner with the captured fragment and
 * the incoming Integer count, returning whatever that call returns.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedPositionMapper implements Func1 {
   private final PhotoAlbumFeedFrag fragment;

   public FeedPositionMapper(PhotoAlbumFeedFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object call(Object count) {
      return PhotoAlbumFeedFrag.updateUnreadBanner(this.fragment, (Integer)count);
   }
}
