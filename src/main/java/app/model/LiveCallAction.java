/*
 * Callback that, when run, hands the owner view and the media result it was built with to
 * PhotoAlbumPictureView.access$11500.
 */
package app.model;

final class LiveCallAction implements VoidCallback2 {
    private final PhotoAlbumPictureView owner;
    private final MediaDetail result;

    public LiveCallAction(PhotoAlbumPictureView owner, MediaDetail result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void call() {
        PhotoAlbumPictureView.access$11500(this.owner, this.result);
    }
}
