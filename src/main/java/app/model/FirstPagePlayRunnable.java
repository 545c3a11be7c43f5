package app.model;

/**
 * Starts the first page of the photo view once the pager has laid it out.
 */
final class FirstPagePlayRunnable implements Runnable {
    private final MomentPhotoView photoView;

    public FirstPagePlayRunnable(MomentPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void run() {
        MomentPhotoView.playFirstPage(photoView);
    }
}
