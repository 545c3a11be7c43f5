/*
 * Func1 adapter that casts its argument to Topic and returns PhotoAlbumFeedFrag.isActiveStatus for
 * it; any other type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedAlbumMapper implements Func1 {
   public static final FeedAlbumMapper INSTANCE = new FeedAlbumMapper();

   public FeedAlbumMapper() {
   }

   @Override
   public final Object call(Object topic) {
      return PhotoAlbumFeedFrag.isActiveStatus((Topic)topic);
   }
}
