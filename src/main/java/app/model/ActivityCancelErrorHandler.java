/*
 * Action1 error callback that casts each emitted value to Throwable and passes it, with the held
 * activity, to PhotoAlbumActivitiesAct.handleFeedbackError; a non-Throwable value fails the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class ActivityCancelErrorHandler
implements Action1 {
    private final PhotoAlbumActivitiesAct activity;

    public ActivityCancelErrorHandler(PhotoAlbumActivitiesAct photoAlbumActivitiesAct) {
        this.activity = photoAlbumActivitiesAct;
    }

    @Override
    public final void call(Object object) {
        PhotoAlbumActivitiesAct.handleFeedbackError(this.activity, (Throwable)object);
    }
}
