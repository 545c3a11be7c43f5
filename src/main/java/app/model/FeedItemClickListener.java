/*
 * Click listener that captures a fragment, a Moment and an album id, then on each click passes all
 * three plus the clicked view to PhotoAlbumFeedFrag.onCommentSend.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedItemClickListener implements View.OnClickListener {
   private final PhotoAlbumFeedFrag fragment;
   private final Moment item;
   private final String albumId;

   public FeedItemClickListener(PhotoAlbumFeedFrag fragment, Moment item, String albumId) {
      this.fragment = fragment;
      this.item = item;
      this.albumId = albumId;
   }

   @Override
   public final void onClick(View view) {
      PhotoAlbumFeedFrag.onCommentSend(this.fragment, this.item, this.albumId, view);
   }
}
