package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class AlbumErrorHandler implements ValueAction {
    /**
     * Shared stateless instance that passes the Throwable to ignoreError.
     */
    public static final AlbumErrorHandler ERROR_HANDLER = new AlbumErrorHandler();

    @Override
    public final void call(Object obj) {
        PhotoAlbumActivitiesAct.PhotoAdapter.ignoreError((Throwable) obj);
    }
}
