package app.model;


import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

/**
 * Sends again a moment whose sending failed, from the banner above the feed.
 */
public final class FeedRetryClickListener implements Action1<Moment> {
  private final PhotoAlbumFeedFrag frag;
  public FeedRetryClickListener(PhotoAlbumFeedFrag frag) {
    this.frag = frag;
  }
  @Override
  public final void call(Moment moment) {
    PutongApp.userSession.moments.uploadMoment(moment).subscribe(NoOpAction3.INSTANCE, FeedErrorHandler2.INSTANCE);
  }
}
