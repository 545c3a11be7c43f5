/*
 * Mapping function that casts each event to EventType2 and returns mapEvent's result for the
 * captured fragment and that event.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

public final class AlbumMapFunc implements Func1 {
    private final PhotoAlbumFrag frag;
    public AlbumMapFunc(PhotoAlbumFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object event) {
        return PhotoAlbumFrag.mapEvent(this.frag, (EventType2)event);
    }
}
