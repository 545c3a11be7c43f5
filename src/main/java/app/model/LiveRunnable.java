/*
 * Runnable that passes its owner view to PhotoAlbumPictureView.access$12900 each time it runs.
 */
package app.model;

final class LiveRunnable implements Runnable {
    private final PhotoAlbumPictureView owner;

    public LiveRunnable(PhotoAlbumPictureView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PhotoAlbumPictureView.access$12900(this.owner);
    }
}
