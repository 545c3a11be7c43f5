/*
 * Binds a PhotoAlbumFallsFeedFrag so its static onLoadError can serve as the error Action1 of a
 * load subscription.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;
import rx.functions.Action1;

public final class FallsFeedLoadErrorHandler implements Action1 {
    private final PhotoAlbumFallsFeedFrag feedFrag;

    public FallsFeedLoadErrorHandler(PhotoAlbumFallsFeedFrag photoAlbumFallsFeedFrag) {
        this.feedFrag = photoAlbumFallsFeedFrag;
    }

    @Override
    public final void call(Object obj) {
        // The emitted value must be a Throwable, or the cast throws ClassCastException.
        PhotoAlbumFallsFeedFrag.onLoadError(feedFrag, (Throwable) obj);
    }
}
