/*
 * VoidCallback2 that captures a fragment, a Moment and a ChatMessage and, when called, forwards
 * all three to PhotoAlbumFeedFrag.sendCommentFor; the captured values never change.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedItemLoadAction implements VoidCallback2 {
   private final PhotoAlbumFeedFrag fragment;
   private final Moment item;
   private final ChatMessage result;

   public FeedItemLoadAction(PhotoAlbumFeedFrag fragment, Moment item, ChatMessage result) {
      this.fragment = fragment;
      this.item = item;
      this.result = result;
   }

   @Override
   public final void call() {
      PhotoAlbumFeedFrag.sendCommentFor(this.fragment, this.item, this.result);
   }
}
