/*
 * Func1 adapter that returns PhotoAlbumFeedFrag.isFakeOwnMoment for the captured fragment and the
 * incoming Moment; an argument of any other type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedItemTransformer implements Func1 {
   private final PhotoAlbumFeedFrag fragment;

   public FeedItemTransformer(PhotoAlbumFeedFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object call(Object moment) {
      return PhotoAlbumFeedFrag.isFakeOwnMoment(this.fragment, (Moment)moment);
   }
}
