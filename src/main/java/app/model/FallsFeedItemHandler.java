package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;

/**
 * Passes each emitted Moment to the fragment's onMomentLoaded.
 */
public final class FallsFeedItemHandler implements ValueAction {
    private final PhotoAlbumFallsFeedFrag feedFrag;

    public FallsFeedItemHandler(PhotoAlbumFallsFeedFrag photoAlbumFallsFeedFrag) {
        this.feedFrag = photoAlbumFallsFeedFrag;
    }

    @Override
    public final void call(Object obj) {
        PhotoAlbumFallsFeedFrag.onMomentLoaded(feedFrag, (Moment) obj);
    }
}
