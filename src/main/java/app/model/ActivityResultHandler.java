/*
 * Action1 callback that casts each emitted value to Pair3 and passes it, with the activity held
 * since construction, to PhotoAlbumActivitiesAct.handleLoadMoreEvent.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class ActivityResultHandler
implements Action1 {
    private final PhotoAlbumActivitiesAct activity;

    public ActivityResultHandler(PhotoAlbumActivitiesAct photoAlbumActivitiesAct) {
        this.activity = photoAlbumActivitiesAct;
    }

    @Override
    public final void call(Object object) {
        PhotoAlbumActivitiesAct.handleLoadMoreEvent(this.activity, (Pair3)object);
    }
}
