package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;
import rx.functions.Action1;

/**
 * Shows the refreshed following list.
 */
public final class FollowRefreshResultAction implements Action1<Pair3> {
    private final PhotoAlbumFansAct activity;

    public FollowRefreshResultAction(PhotoAlbumFansAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Pair3 result) {
        PhotoAlbumFansAct.onUsersRefreshed(activity, result);
    }
}
