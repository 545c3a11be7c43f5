/*
 * Forwards touch events with their view to PhotoAlbumFeedFrag.onTouch; returning true tells
 * Android the event was consumed, and false lets the view handle it normally.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedTouchListener implements View.OnTouchListener {
  private final PhotoAlbumFeedFrag frag;
  public FeedTouchListener(PhotoAlbumFeedFrag frag) {
    this.frag = frag;
  }
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    return PhotoAlbumFeedFrag.onTouch(this.frag, view, event);
  }
}
