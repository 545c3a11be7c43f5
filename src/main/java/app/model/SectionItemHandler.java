/*
 * Action1 that casts each emitted value to Pair3 and passes it, with the adapter held since
 * construction, to PhotoAdapter.handlePair.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class SectionItemHandler
implements Action1 {
    private final PhotoAlbumActivitiesAct.PhotoAdapter owner;

    public SectionItemHandler(PhotoAlbumActivitiesAct.PhotoAdapter photoAdapter) {
        this.owner = photoAdapter;
    }

    @Override
    public final void call(Object object) {
        PhotoAlbumActivitiesAct.PhotoAdapter.handlePair(this.owner, (Pair3)object);
    }
}
