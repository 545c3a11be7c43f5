/*
 * Action1 that casts each emitted value to View and passes it with the held moment to
 * MomentItemView.loadAlbum.
 */
package app.model;

import android.view.View;

final class AlbumViewHandler
implements Action1 {
    private final Moment album;

    public AlbumViewHandler(Moment moment) {
        this.album = moment;
    }

    @Override
    public final void call(Object object) {
        MomentItemView.loadAlbum(this.album, (View)object);
    }
}
