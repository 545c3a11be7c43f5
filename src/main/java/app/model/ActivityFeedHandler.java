/*
 * Action1 callback that casts each emitted value to Pair3 and passes it, with the activity held
 * since construction, to PhotoAlbumActivitiesAct.updateListIfAvailable.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class ActivityFeedHandler
implements Action1 {
    private final PhotoAlbumActivitiesAct activity;

    public ActivityFeedHandler(PhotoAlbumActivitiesAct photoAlbumActivitiesAct) {
        this.activity = photoAlbumActivitiesAct;
    }

    @Override
    public final void call(Object object) {
        PhotoAlbumActivitiesAct.updateListIfAvailable(this.activity, (Pair3)object);
    }
}
