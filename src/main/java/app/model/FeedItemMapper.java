/*
 * Maps each incoming Moment to PhotoAlbumFeedFrag.isSameMoment, comparing it with the moment
 * captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedItemMapper implements Func1 {
  private final Moment moment;
  public FeedItemMapper(Moment moment) {
    this.moment = moment;
  }
  @Override
  public final Object call(Object moment) {
    return PhotoAlbumFeedFrag.isSameMoment(this.moment, (Moment) moment);
  }
}
