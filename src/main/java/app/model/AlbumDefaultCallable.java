/*
 * Shared, stateless callback that resets the album picker by calling NewPostAlbumFrag's static
 * resetPicker each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class AlbumDefaultCallable
        implements VoidCallback2 {
    public static final AlbumDefaultCallable INSTANCE = new AlbumDefaultCallable();

    public final void call() {
        NewPostAlbumFrag.resetPicker();
    }
}
