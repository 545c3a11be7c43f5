/*
 * Callback that casts each value to a Map and hands it, with the PhotoAlbumFeedHelper it holds, to
 * PhotoAlbumFeedHelper.access$9000.
 */
package app.model;

import java.util.Map;

import app.model.dWB;

final class PhotoMapHandler implements dWB {
    private final PhotoAlbumFeedHelper presenter;

    public PhotoMapHandler(PhotoAlbumFeedHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object stateMap) {
        PhotoAlbumFeedHelper.access$9000(presenter, (Map) stateMap);
    }
}
