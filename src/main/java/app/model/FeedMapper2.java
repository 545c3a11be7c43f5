/*
 * Maps each Moment to the result of PhotoAlbumFeedFrag.isTargetMoment, checked against the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedMapper2 implements Func1 {
  private final PhotoAlbumFeedFrag frag;
  public FeedMapper2(PhotoAlbumFeedFrag frag) {
    this.frag = frag;
  }
  @Override
  public final Object call(Object moment) {
    return PhotoAlbumFeedFrag.isTargetMoment(this.frag, (Moment) moment);
  }
}
