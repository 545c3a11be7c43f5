/*
 * Action1 callback that casts each emitted value to EventType2 and passes it, with the held
 * activity, to PhotoAlbumActivitiesAct.handleMsgPageEvent.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class ActivityTagHandler
implements Action1 {
    private final PhotoAlbumActivitiesAct activity;

    public ActivityTagHandler(PhotoAlbumActivitiesAct photoAlbumActivitiesAct) {
        this.activity = photoAlbumActivitiesAct;
    }

    @Override
    public final void call(Object object) {
        PhotoAlbumActivitiesAct.handleMsgPageEvent(this.activity, (EventType2)object);
    }
}
