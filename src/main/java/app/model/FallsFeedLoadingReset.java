/*
 * Action1 that sets the bound FeedAdapter's isLoadingMore flag to false on every call.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;
import rx.functions.Action1;

public final class FallsFeedLoadingReset implements Action1 {
    private final PhotoAlbumFallsFeedFrag.FeedAdapter holder;

    public FallsFeedLoadingReset(PhotoAlbumFallsFeedFrag.FeedAdapter feedAdapter) {
        this.holder = feedAdapter;
    }

    @Override
    public final void call(Object obj) {
        // The emitted value is ignored, so this works on a stream of any element type.
        holder.isLoadingMore = false;
    }
}
