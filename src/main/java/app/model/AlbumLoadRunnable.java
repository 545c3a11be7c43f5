/*
 * Runnable bound to one NewPostAlbumFrag; when run, it passes that captured fragment to the static
 * showBottomSheet helper.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class AlbumLoadRunnable
        implements Runnable {
    private final NewPostAlbumFrag fragment;

    public AlbumLoadRunnable(NewPostAlbumFrag newPostAlbumFrag) {
        this.fragment = newPostAlbumFrag;
    }

    public final void run() {
        NewPostAlbumFrag.showBottomSheet(this.fragment);
    }
}
