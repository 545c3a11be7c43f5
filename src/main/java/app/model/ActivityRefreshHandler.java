/*
 * Action1 callback that casts each emitted value to Pair3 and passes it, with the activity held
 * since construction, to PhotoAlbumActivitiesAct.updateDraftsIfAvailable on every emission.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class ActivityRefreshHandler
implements Action1 {
    private final PhotoAlbumActivitiesAct activity;

    public ActivityRefreshHandler(PhotoAlbumActivitiesAct photoAlbumActivitiesAct) {
        this.activity = photoAlbumActivitiesAct;
    }

    @Override
    public final void call(Object object) {
        PhotoAlbumActivitiesAct.updateDraftsIfAvailable(this.activity, (Pair3)object);
    }
}
