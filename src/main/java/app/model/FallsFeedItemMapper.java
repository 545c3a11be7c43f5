/*
 * Func1 that keeps one Moment and maps each incoming Moment through
 * PhotoAlbumFallsFeedFrag.mapMoment, with the kept one as the first argument.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;

public final class FallsFeedItemMapper implements Func1 {
    private final Moment item;

    public FallsFeedItemMapper(Moment moment) {
        this.item = moment;
    }

    @Override
    public final Object call(Object obj) {
        return PhotoAlbumFallsFeedFrag.mapMoment(item, (Moment) obj);
    }
}
