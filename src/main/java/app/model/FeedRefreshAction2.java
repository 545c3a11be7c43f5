/*
 * VoidCallback2 that, each time it is called, runs PhotoAlbumFeedFrag.releaseListeners on the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedRefreshAction2 implements VoidCallback2 {
   private final PhotoAlbumFeedFrag fragment;

   public FeedRefreshAction2(PhotoAlbumFeedFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call() {
      PhotoAlbumFeedFrag.releaseListeners(this.fragment);
   }
}
