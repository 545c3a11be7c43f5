/*
 * Forwards long clicks to PhotoAlbumFeedFrag.onSecondGatedClick; its boolean result tells Android
 * whether the long click was consumed and so stops further handling.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedTagLongClickListener implements View.OnLongClickListener {
  private final PhotoAlbumFeedFrag frag;
  public FeedTagLongClickListener(PhotoAlbumFeedFrag frag) {
    this.frag = frag;
  }
  @Override
  public final boolean onLongClick(View view) {
    return PhotoAlbumFeedFrag.onSecondGatedClick(this.frag, view);
  }
}
