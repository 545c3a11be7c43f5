/*
 * Stateless Func1 with a shared INSTANCE. It casts each argument to MediaPickerState and returns
 * NewAlbumFrag.isReady's result for it unchanged.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

public final class AlbumEventFunc implements Func1 {
    public static final AlbumEventFunc INSTANCE = new AlbumEventFunc ();

    @Override
    public final Object call(Object param) {
        return NewAlbumFrag.isReady((MediaPickerState) param);
    }
}
