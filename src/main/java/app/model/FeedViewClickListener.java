/*
 * Click listener that passes the captured fragment and the clicked view to
 * PhotoAlbumFeedFrag.onActivitiesClick on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedViewClickListener implements View.OnClickListener {
   private final PhotoAlbumFeedFrag fragment;

   public FeedViewClickListener(PhotoAlbumFeedFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      PhotoAlbumFeedFrag.onActivitiesClick(this.fragment, view);
   }
}
