package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

/**
 * Stateless Action1 that passes each EventType2 to trackPreviewShow, shared through INSTANCE.
 */
public final class AlbumFragEventCallback implements Action1 {
    public static final AlbumFragEventCallback INSTANCE;

    static {
        INSTANCE = new AlbumFragEventCallback();
    }

    @Override
    public void call(final Object o) {
        NewAlbumFrag.trackPreviewShow((EventType2)o);
    }
}
