/*
 * Binds a PhotoAlbumFallsFeedFrag so its static onMapResult can serve as an Action1 receiving Map
 * values.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;

import java.util.Map;
import rx.functions.Action1;

public final class FallsFeedMapHandler implements Action1 {
    private final PhotoAlbumFallsFeedFrag feedFrag;

    public FallsFeedMapHandler(PhotoAlbumFallsFeedFrag photoAlbumFallsFeedFrag) {
        this.feedFrag = photoAlbumFallsFeedFrag;
    }

    @Override
    public final void call(Object obj) {
        // The value is cast to a raw Map; any other type throws ClassCastException.
        PhotoAlbumFallsFeedFrag.onMapResult(feedFrag, (Map) obj);
    }
}
