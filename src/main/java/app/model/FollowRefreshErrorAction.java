package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;
import rx.functions.Action1;

/**
 * Ends the following refresh after an error.
 */
public final class FollowRefreshErrorAction implements Action1<Throwable> {
    private final PhotoAlbumFansAct activity;

    public FollowRefreshErrorAction(PhotoAlbumFansAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Throwable error) {
        PhotoAlbumFansAct.onRefreshError(activity, error);
    }
}
