/*
 * Action1 that casts each value to CharSequence and forwards it, with the captured fragment, to
 * PhotoAlbumFeedFrag.onCommentTextChanged.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedTitleAction implements Action1 {
   private final PhotoAlbumFeedFrag fragment;

   public FeedTitleAction(PhotoAlbumFeedFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object text) {
      PhotoAlbumFeedFrag.onCommentTextChanged(this.fragment, (CharSequence)text);
   }
}
