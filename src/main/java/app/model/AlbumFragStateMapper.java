/*
 * Stateless Func1, shared through INSTANCE, that casts its argument to MediaPickerState and
 * returns NewAlbumFrag.hasState of it.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

public final class AlbumFragStateMapper implements Func1 {
    public static final AlbumFragStateMapper INSTANCE;

    static {
        INSTANCE = new AlbumFragStateMapper();
    }

    @Override
    public Object call(final Object o) {
        return NewAlbumFrag.hasState((MediaPickerState)o);
    }
}
