/*
 * Action1 error callback that casts each emitted value to Throwable and passes it, with the held
 * activity, to PhotoAlbumActivitiesAct.handleLoadMoreError; a non-Throwable value fails the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class ActivityLoadErrorHandler
implements Action1 {
    private final PhotoAlbumActivitiesAct activity;

    public ActivityLoadErrorHandler(PhotoAlbumActivitiesAct photoAlbumActivitiesAct) {
        this.activity = photoAlbumActivitiesAct;
    }

    @Override
    public final void call(Object object) {
        PhotoAlbumActivitiesAct.handleLoadMoreError(this.activity, (Throwable)object);
    }
}
