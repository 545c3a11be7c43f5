/*
 * Action1 bound to one fragment that casts each received value to Moment and passes it, with that
 * fragment, to the static onFeedItemAction.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class PhotoAlbumItemCallback implements Action1 {
    private final PhotoAlbumFeedFrag   frag;

    public PhotoAlbumItemCallback(final PhotoAlbumFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object obj) {
        PhotoAlbumFeedFrag.onFeedItemAction(this.frag, (Moment) obj);
    }
}
