/*
 * Stateless Func1 with a shared INSTANCE. It maps each TaggedCollection argument to whatever
 * NewAlbumFrag.createFolder returns, and a non-TaggedCollection argument fails the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

public final class AlbumFuncInstance implements Func1 {
    public static final AlbumFuncInstance INSTANCE = new AlbumFuncInstance ();

    @Override
    public final Object call(Object param) {
        return NewAlbumFrag.createFolder((TaggedCollection) param);
    }
}
