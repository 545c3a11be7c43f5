/*
 * Maps each Moment to the result of PhotoAlbumFeedFrag.isNotInList against the captured fragment,
 * so it can serve as a filter predicate.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedFilterMapper implements Func1 {
  private final PhotoAlbumFeedFrag frag;
  public FeedFilterMapper(PhotoAlbumFeedFrag frag) {
    this.frag = frag;
  }
  @Override
  public final Object call(Object moment) {
    return PhotoAlbumFeedFrag.isNotInList(this.frag, (Moment) moment);
  }
}
