/*
 * Shared stateless Func1 that casts its input to ConversationInfo and returns
 * PhotoAlbumFeedFrag.getDotCount for it.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedTitleMapper implements Func1 {
   public static final FeedTitleMapper INSTANCE = new FeedTitleMapper();

   public FeedTitleMapper() {
   }

   @Override
   public final Object call(Object conversation) {
      return PhotoAlbumFeedFrag.getDotCount((ConversationInfo)conversation);
   }
}
