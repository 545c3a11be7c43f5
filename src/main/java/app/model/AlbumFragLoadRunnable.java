/*
 * Runnable that, each time it runs, calls NewAlbumFrag.scrollListToTop on the fragment given to
 * its constructor.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

public final class AlbumFragLoadRunnable implements Runnable {
    private final NewAlbumFrag frag;

    public AlbumFragLoadRunnable(final NewAlbumFrag newAlbumFrag) {
        this.frag = newAlbumFrag;
    }

    @Override
    public void run() {
        NewAlbumFrag.scrollListToTop(this.frag);
    }
}
