/*
 * Action that casts each emitted page to Pair3 and passes it, with the captured activity, to
 * onUsersPageLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

public final class FansPageAction implements Action1 {
    private final PhotoAlbumFansAct act;
    public FansPageAction(PhotoAlbumFansAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object page) {
        PhotoAlbumFansAct.onUsersPageLoaded(this.act, (Pair3)page);
    }
}
