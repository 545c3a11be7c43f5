/*
 * Action that casts each received event to EventType2 and passes it, with the captured activity,
 * to handleEvent.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;

public final class FeedListAction implements Action1 {
    private final PhotoAlbumFeedAct act;
    public FeedListAction(PhotoAlbumFeedAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object event) {
        PhotoAlbumFeedAct.handleEvent(this.act, (EventType2)event);
    }
}
