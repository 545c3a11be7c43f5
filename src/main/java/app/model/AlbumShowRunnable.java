/*
 * Runnable bound to one NewPostAlbumFrag; when run, it passes that captured fragment to the static
 * showOverlay helper.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class AlbumShowRunnable
        implements Runnable {
    private final NewPostAlbumFrag fragment;

    public AlbumShowRunnable(NewPostAlbumFrag newPostAlbumFrag) {
        this.fragment = newPostAlbumFrag;
    }

    public final void run() {
        NewPostAlbumFrag.showOverlay(this.fragment);
    }
}
