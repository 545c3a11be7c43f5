package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import rx.functions.Action1;

/**
 * Closes the album once its owner is blocked.
 */
public final class FeedFinishAction implements Action1<Signal> {
    private final PhotoAlbumFeedAct act;

    public FeedFinishAction(PhotoAlbumFeedAct act) {
        this.act = act;
    }

    @Override
    public final void call(Signal signal) {
        PhotoAlbumFeedAct.finishOnBlocked(act, signal);
    }
}
