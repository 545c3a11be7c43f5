package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;

/**
 * Passes each emitted Throwable to the fragment's onLoadError.
 */
public final class FallsFeedLoadErrorHandler implements ValueAction {
    private final PhotoAlbumFallsFeedFrag feedFrag;

    public FallsFeedLoadErrorHandler(PhotoAlbumFallsFeedFrag photoAlbumFallsFeedFrag) {
        this.feedFrag = photoAlbumFallsFeedFrag;
    }

    @Override
    public final void call(Object obj) {
        PhotoAlbumFallsFeedFrag.onLoadError(feedFrag, (Throwable) obj);
    }
}
