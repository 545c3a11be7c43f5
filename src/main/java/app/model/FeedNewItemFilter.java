package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import rx.functions.Func1;

/**
 * Keeps only moments the feed does not show yet.
 */
public final class FeedNewItemFilter implements Func1<Moment, Boolean> {
    private final PhotoAlbumFeedFrag frag;

    public FeedNewItemFilter(PhotoAlbumFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Boolean call(Moment moment) {
        return PhotoAlbumFeedFrag.isNewMoment(frag, moment);
    }
}
