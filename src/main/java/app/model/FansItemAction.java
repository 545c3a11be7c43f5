/*
 * Action that casts each emitted page to Pair3 and hands it, with the adapter captured at
 * construction, to onNextPage.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

public final class FansItemAction implements Action1 {
    private final PhotoAlbumFansAct.FansAdapter adapter;
    public FansItemAction(PhotoAlbumFansAct.FansAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void call(Object page) {
        PhotoAlbumFansAct.FansAdapter.onNextPage(this.adapter, (Pair3)page);
    }
}
