/*
 * Stateless one-argument function, reused through INSTANCE, that casts an event to EventType2 and
 * returns extractId's result.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

public final class AlbumIdFunc implements Func1 {
    public static final AlbumIdFunc INSTANCE = new AlbumIdFunc();
    public AlbumIdFunc() {
    }

    @Override
    public final Object call(Object event) {
        return PhotoAlbumFrag.extractId((EventType2)event);
    }
}
