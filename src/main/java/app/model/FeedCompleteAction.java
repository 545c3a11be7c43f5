package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedCompleteAction implements VoidCallback2 {
   private final PhotoAlbumFeedFrag fragment;

   public FeedCompleteAction(PhotoAlbumFeedFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call() {
      PhotoAlbumFeedFrag.clearCommentInput(this.fragment);
   }
}
