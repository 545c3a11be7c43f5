/*
 * Stateless VoidCallback2, shared through INSTANCE, whose call runs the static
 * NewAlbumFrag.clearPending with no arguments.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

public final class AlbumFragStartAction implements VoidCallback2 {
    public static final AlbumFragStartAction INSTANCE;

    static {
        INSTANCE = new AlbumFragStartAction();
    }

    @Override
    public void call() {
        NewAlbumFrag.clearPending();
    }
}
