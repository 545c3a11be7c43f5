/*
 * Func1 adapter that pairs a fixed album id with each Moment it receives and returns
 * PhotoAlbumFeedFrag.isNotFromUser for that pair.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedItemMapper2 implements Func1 {
   private final String albumId;

   public FeedItemMapper2(String albumId) {
      this.albumId = albumId;
   }

   @Override
   public final Object call(Object moment) {
      return PhotoAlbumFeedFrag.isNotFromUser(this.albumId, (Moment)moment);
   }
}
