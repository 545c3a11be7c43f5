/*
 * Stateless ResultCallable4 whose call returns PhotoAlbumFallsFeedFrag.feedRequest();
 * EMPTY_SUPPLIER holds a shared instance.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;

public final class FallsFeedDataSupplier implements ResultCallable4 {
    public static final FallsFeedDataSupplier EMPTY_SUPPLIER = new FallsFeedDataSupplier();

    @Override
    public final Object call() {
        return PhotoAlbumFallsFeedFrag.feedRequest();
    }
}
