/*
 * Binds a PhotoAlbumFallsFeedFrag so its static onMomentLoaded can serve as an Action1 receiving
 * Moment values.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;
import rx.functions.Action1;

public final class FallsFeedItemHandler implements Action1 {
    private final PhotoAlbumFallsFeedFrag feedFrag;

    public FallsFeedItemHandler(PhotoAlbumFallsFeedFrag photoAlbumFallsFeedFrag) {
        this.feedFrag = photoAlbumFallsFeedFrag;
    }

    @Override
    public final void call(Object obj) {
        // The emitted value must be a Moment, or the cast throws ClassCastException.
        PhotoAlbumFallsFeedFrag.onMomentLoaded(feedFrag, (Moment) obj);
    }
}
