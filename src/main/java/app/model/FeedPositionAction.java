/*
 * Action1 that casts its argument to Integer and passes it with the captured fragment to
 * PhotoAlbumFeedFrag.updateMomentDot; a null count is passed on as null.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedPositionAction implements Action1 {
   private final PhotoAlbumFeedFrag fragment;

   public FeedPositionAction(PhotoAlbumFeedFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object count) {
      PhotoAlbumFeedFrag.updateMomentDot(this.fragment, (Integer)count);
   }
}
