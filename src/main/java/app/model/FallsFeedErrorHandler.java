package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;

/**
 * Passes each emitted Throwable to the fragment's onFeedError.
 */
public final class FallsFeedErrorHandler implements ValueAction {
    private final PhotoAlbumFallsFeedFrag feedFrag;

    public FallsFeedErrorHandler(PhotoAlbumFallsFeedFrag photoAlbumFallsFeedFrag) {
        this.feedFrag = photoAlbumFallsFeedFrag;
    }

    @Override
    public final void call(Object obj) {
        PhotoAlbumFallsFeedFrag.onFeedError(feedFrag, (Throwable) obj);
    }
}
