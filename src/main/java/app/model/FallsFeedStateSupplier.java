/*
 * Stateless ResultCallable4 whose call returns PhotoAlbumFallsFeedFrag.updateRequest();
 * STATE_SUPPLIER holds a shared instance.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;

public final class FallsFeedStateSupplier implements ResultCallable4 {
    public static final FallsFeedStateSupplier STATE_SUPPLIER = new FallsFeedStateSupplier();

    @Override
    public final Object call() {
        return PhotoAlbumFallsFeedFrag.updateRequest();
    }
}
