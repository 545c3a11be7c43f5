/*
 * Stateless action, shared through INSTANCE, that casts each event to EventType2 and passes it to
 * the static handleRefresh.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

public final class AlbumRefreshAction2 implements Action1 {
    public static final AlbumRefreshAction2 INSTANCE = new AlbumRefreshAction2();
    public AlbumRefreshAction2() {
    }

    @Override
    public final void call(Object event) {
        PhotoAlbumFrag.handleRefresh((EventType2)event);
    }
}
