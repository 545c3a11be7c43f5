package app.model;

/**
 * Passes a page's finished video on to the photo view's own completion callback.
 */
final class VideoCompleteAction implements VoidCallback2 {
    private final MomentPhotoView photoView;

    public VideoCompleteAction(MomentPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void call() {
        MomentPhotoView.dispatchVideoComplete(photoView);
    }
}
