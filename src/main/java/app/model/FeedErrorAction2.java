/*
 * Action1 that passes a Throwable, with the fragment captured at construction, to
 * PhotoAlbumFeedFrag.onAvatarLoadError; an argument of any other type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedErrorAction2 implements Action1 {
   private final PhotoAlbumFeedFrag fragment;

   public FeedErrorAction2(PhotoAlbumFeedFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object error) {
      PhotoAlbumFeedFrag.onAvatarLoadError(this.fragment, (Throwable)error);
   }
}
