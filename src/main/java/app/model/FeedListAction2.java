/*
 * Action1 that casts its argument to a raw ArrayList and passes it with the captured fragment to
 * PhotoAlbumFeedFrag.updateHeaderBanners; element types are not checked here.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

import java.util.ArrayList;

public final class FeedListAction2 implements Action1 {
   private final PhotoAlbumFeedFrag fragment;

   public FeedListAction2(PhotoAlbumFeedFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object banners) {
      PhotoAlbumFeedFrag.updateHeaderBanners(this.fragment, (ArrayList)banners);
   }
}
