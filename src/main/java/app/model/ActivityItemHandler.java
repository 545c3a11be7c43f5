/*
 * Action1 callback that casts each emitted value to ResultHolder and passes it, with the held
 * activity, to PhotoAlbumActivitiesAct.handleActivityResult.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class ActivityItemHandler
implements Action1 {
    private final PhotoAlbumActivitiesAct activity;

    public ActivityItemHandler(PhotoAlbumActivitiesAct photoAlbumActivitiesAct) {
        this.activity = photoAlbumActivitiesAct;
    }

    @Override
    public final void call(Object object) {
        PhotoAlbumActivitiesAct.handleActivityResult(this.activity, (ResultHolder)object);
    }
}
