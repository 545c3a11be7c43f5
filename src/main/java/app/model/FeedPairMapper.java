/*
 * Maps each Moment to PhotoAlbumFeedFrag.isNotFromFirstUser, checked against the Pair3 captured at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedPairMapper implements Func1 {
  private final Pair3 pair;
  public FeedPairMapper(Pair3 pair) {
    this.pair = pair;
  }
  @Override
  public final Object call(Object moment) {
    return PhotoAlbumFeedFrag.isNotFromFirstUser(this.pair, (Moment) moment);
  }
}
