/*
 * Action that casts each received event to EventType2 and passes it, with the captured fragment,
 * to handleEvent.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

public final class AlbumItemAction implements Action1 {
    private final PhotoAlbumFrag frag;
    public AlbumItemAction(PhotoAlbumFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object event) {
        PhotoAlbumFrag.handleEvent(this.frag, (EventType2)event);
    }
}
