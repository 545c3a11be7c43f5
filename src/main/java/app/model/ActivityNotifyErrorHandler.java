/*
 * Action1 error callback that casts each emitted value to Throwable and passes it, with the held
 * activity, to PhotoAlbumActivitiesAct.handleActivityLoad; a non-Throwable value fails the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class ActivityNotifyErrorHandler
implements Action1 {
    private final PhotoAlbumActivitiesAct activity;

    public ActivityNotifyErrorHandler(PhotoAlbumActivitiesAct photoAlbumActivitiesAct) {
        this.activity = photoAlbumActivitiesAct;
    }

    @Override
    public final void call(Object object) {
        PhotoAlbumActivitiesAct.handleActivityLoad(this.activity, (Throwable)object);
    }
}
