/*
 * Stateless Action1, shared through INSTANCE, that casts its argument to Throwable and passes it
 * to PhotoAlbumFeedFrag.onLoadError without any fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedErrorHandler2 implements Action1 {
   public static final FeedErrorHandler2 INSTANCE = new FeedErrorHandler2();

   public FeedErrorHandler2() {
   }

   @Override
   public final void call(Object error) {
      PhotoAlbumFeedFrag.onLoadError((Throwable)error);
   }
}
