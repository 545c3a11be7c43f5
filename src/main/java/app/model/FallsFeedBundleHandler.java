/*
 * Binds a PhotoAlbumFallsFeedFrag at construction so its static handleBundle can serve as an
 * Action1 callback.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;

public final class FallsFeedBundleHandler implements Action1 {
    private final PhotoAlbumFallsFeedFrag feedFrag;

    public FallsFeedBundleHandler(PhotoAlbumFallsFeedFrag photoAlbumFallsFeedFrag) {
        this.feedFrag = photoAlbumFallsFeedFrag;
    }

    @Override
    public final void call(Object obj) {
        // The emitted value must be a Bundle, or the cast throws ClassCastException.
        PhotoAlbumFallsFeedFrag.handleBundle(feedFrag, (Bundle) obj);
    }
}
