/*
 * Forwards each click, with the clicked view, to PhotoAlbumFeedFrag.onMessageClick for the
 * fragment captured at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedTagClickListener implements View.OnClickListener {
  private final PhotoAlbumFeedFrag frag;
  public FeedTagClickListener(PhotoAlbumFeedFrag frag) {
    this.frag = frag;
  }
  @Override
  public final void onClick(View view) {
    PhotoAlbumFeedFrag.onMessageClick(this.frag, view);
  }
}
