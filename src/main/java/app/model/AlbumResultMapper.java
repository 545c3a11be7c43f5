/*
 * Func1 that maps each emitted Activity2 to the result of PhotoAlbumActivitiesAct.isOtherItem for
 * the moment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class AlbumResultMapper
implements Func1 {
    private final Moment album;

    public AlbumResultMapper(Moment moment) {
        this.album = moment;
    }

    @Override
    public final Object call(Object object) {
        return PhotoAlbumActivitiesAct.isOtherItem(this.album, (Activity2)object);
    }
}
