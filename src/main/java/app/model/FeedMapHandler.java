/*
 * Action1 that casts each emitted value to Map and hands it straight to updateUsers on the
 * helper's feed fragment.
 */
package app.model;

import java.util.Map;

final class FeedMapHandler
implements Action1 {
    private final PhotoAlbumFeedHelper presenter;

    public FeedMapHandler(PhotoAlbumFeedHelper photoAlbumFeedHelper) {
        this.presenter = photoAlbumFeedHelper;
    }

    @Override
    public final void call(Object object) {
        this.presenter.feedFrag.updateUsers((Map)object);
    }
}
