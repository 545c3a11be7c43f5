/*
 * Action1 that casts each event to EventType2 and forwards it, with the captured fragment, to
 * PhotoAlbumFeedFrag.onPrivacyChanged.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedPrivacyAction implements Action1 {
   private final PhotoAlbumFeedFrag fragment;

   public FeedPrivacyAction(PhotoAlbumFeedFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object event) {
      PhotoAlbumFeedFrag.onPrivacyChanged(this.fragment, (EventType2)event);
   }
}
