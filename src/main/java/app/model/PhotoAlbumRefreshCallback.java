/*
 * Action1 that casts each value to Moment and passes it to the fragment's showFeaturedMoment; a
 * value of any other type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class PhotoAlbumRefreshCallback implements Action1
{
    private final PhotoAlbumFeedFrag  frag;

    public PhotoAlbumRefreshCallback(final PhotoAlbumFeedFrag photoAlbumFeedFrag) {
        this.frag = photoAlbumFeedFrag;
    }

    @Override
    public final void call(final Object o) {
        this.frag.showFeaturedMoment((Moment)o);
    }
}
