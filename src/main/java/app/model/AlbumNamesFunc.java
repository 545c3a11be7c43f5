/*
 * Stateless Func1 with a shared INSTANCE. It casts each argument to a raw List and returns what
 * NewAlbumFrag.buildItems builds from it.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

import java.util.List;

public final class AlbumNamesFunc implements Func1 {
    public static final AlbumNamesFunc INSTANCE = new AlbumNamesFunc ();

    @Override
    public final Object call(Object token) {
        return NewAlbumFrag.buildItems((List) token);
    }
}
