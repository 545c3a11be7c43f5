/*
 * Action that hands each emitted Pair3 and the stored activity to PhotoAlbumFansAct.onUsersLoaded;
 * any other value type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

public final class FansPairAction implements Action1 {
    private final PhotoAlbumFansAct activity;

    public FansPairAction(PhotoAlbumFansAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object result) {
        PhotoAlbumFansAct.onUsersLoaded(this.activity, (Pair3) result);
    }
}
