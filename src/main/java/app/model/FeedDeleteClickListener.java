package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

/**
 * Deletes a moment whose sending failed, from the banner above the feed.
 */
public final class FeedDeleteClickListener implements Action1<Moment> {
    private final PhotoAlbumFeedFrag frag;

    public FeedDeleteClickListener(PhotoAlbumFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Moment moment) {
        PutongApp.userSession.moments.delete(moment);
    }
}
