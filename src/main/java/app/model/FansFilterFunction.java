package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

/**
 * Predicate over UserProfile that checks each user against the pair given at construction, via
 * isNotListedUser.
 */
public final class FansFilterFunction implements Func1 {
    private final Pair3 filter;

    public FansFilterFunction(Pair3 filter) {
        this.filter = filter;
    }

    @Override
    public final Object call(Object paramObject) {
        return PhotoAlbumFansAct.isNotListedUser(this.filter, (UserProfile) paramObject);
    }
}
