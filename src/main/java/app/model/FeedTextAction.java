/*
 * Action1 that casts its argument to String and passes it as the url, with the captured fragment,
 * to PhotoAlbumFeedFrag.loadAvatar.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedTextAction implements Action1 {
   private final PhotoAlbumFeedFrag fragment;

   public FeedTextAction(PhotoAlbumFeedFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object url) {
      PhotoAlbumFeedFrag.loadAvatar(this.fragment, (String)url);
   }
}
