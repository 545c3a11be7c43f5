/*
 * Mapping function that casts each value to Moment and returns canShowMoment's result for the
 * captured fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedMapFunc implements Func1 {
    private final PhotoAlbumFeedFrag frag;
    public FeedMapFunc(PhotoAlbumFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object moment) {
        return PhotoAlbumFeedFrag.canShowMoment(this.frag, (Moment)moment);
    }
}
