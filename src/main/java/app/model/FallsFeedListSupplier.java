/*
 * Stateless ResultCallable4 whose call returns PhotoAlbumFallsFeedFrag.deleteRequest();
 * LIST_SUPPLIER holds a shared instance.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;

public final class FallsFeedListSupplier implements ResultCallable4 {
    public static final FallsFeedListSupplier LIST_SUPPLIER = new FallsFeedListSupplier();

    @Override
    public final Object call() {
        return PhotoAlbumFallsFeedFrag.deleteRequest();
    }
}
