/*
 * VoidCallback2 that, each time it is called, runs PhotoAlbumFeedFrag.clearCommentText on the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedReloadAction implements VoidCallback2 {
   private final PhotoAlbumFeedFrag fragment;

   public FeedReloadAction(PhotoAlbumFeedFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call() {
      PhotoAlbumFeedFrag.clearCommentText(this.fragment);
   }
}
