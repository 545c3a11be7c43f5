package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import rx.Observable;
import rx.functions.Func0;

/**
 * Supplies the block state of the album's owner.
 */
public final class FeedBlockedSource implements Func0<Observable> {
    private final PhotoAlbumFeedAct act;

    public FeedBlockedSource(PhotoAlbumFeedAct act) {
        this.act = act;
    }

    @Override
    public final Observable call() {
        return PhotoAlbumFeedAct.observeBlocked(act);
    }
}
