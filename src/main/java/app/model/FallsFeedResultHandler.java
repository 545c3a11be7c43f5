/*
 * Binds a PhotoAlbumFallsFeedFrag at construction so the static onResult can serve as an RxJava
 * Action1 callback.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;
import rx.functions.Action1;

/**
 * Passes each emitted Pair3 to the fragment's onResult.
 */
public final class FallsFeedResultHandler implements Action1 {
    private final PhotoAlbumFallsFeedFrag feedFrag;

    public FallsFeedResultHandler(PhotoAlbumFallsFeedFrag photoAlbumFallsFeedFrag) {
        this.feedFrag = photoAlbumFallsFeedFrag;
    }

    @Override
    public final void call(Object obj) {
        // Any value that is not a Pair3 throws ClassCastException before onResult runs.
        PhotoAlbumFallsFeedFrag.onResult(feedFrag, (Pair3) obj);
    }
}
