/*
 * Action that casts each emitted value to Moment and passes it, with the captured fragment, to
 * updateMoment.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

public final class AlbumUpdateAction implements Action1 {
    private final PhotoAlbumFrag frag;
    public AlbumUpdateAction(PhotoAlbumFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object moment) {
        PhotoAlbumFrag.updateMoment(this.frag, (Moment)moment);
    }
}
