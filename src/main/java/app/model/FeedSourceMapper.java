/*
 * Shared stateless Func1 that casts its input to ConversationInfo and returns
 * PhotoAlbumFeedFrag.getUnreadCount for it.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedSourceMapper implements Func1 {
   public static final FeedSourceMapper INSTANCE = new FeedSourceMapper();

   public FeedSourceMapper() {
   }

   @Override
   public final Object call(Object conversation) {
      return PhotoAlbumFeedFrag.getUnreadCount((ConversationInfo)conversation);
   }
}
