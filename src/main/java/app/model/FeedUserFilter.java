package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import rx.functions.Func1;

/**
 * Drops the moments of the user in the relation change.
 */
public final class FeedUserFilter implements Func1<Moment, Boolean> {
    private final Pair3 input;

    public FeedUserFilter(Pair3 input) {
        this.input = input;
    }

    @Override
    public final Boolean call(Moment moment) {
        return PhotoAlbumFeedFrag.isNotOwnedByUser(input, moment);
    }
}
