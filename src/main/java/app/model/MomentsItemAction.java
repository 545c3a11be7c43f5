/*
 * Action that casts each received event to EventType2 and passes it, with the captured activity,
 * to handleEvent.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumMomentsAct;

public final class MomentsItemAction implements Action1 {
    private final PhotoAlbumMomentsAct act;
    public MomentsItemAction(PhotoAlbumMomentsAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object event) {
        PhotoAlbumMomentsAct.handleEvent(this.act, (EventType2)event);
    }
}
