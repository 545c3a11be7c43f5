/*
 * Runnable that calls MomentPhotoView.onBlurFailed on the held view each time it runs.
 */
package app.model;

final class ViewDetachRunnable
implements Runnable {
    private final MomentPhotoView presenter;

    public ViewDetachRunnable(MomentPhotoView momentPhotoView) {
        this.presenter = momentPhotoView;
    }

    @Override
    public final void run() {
        MomentPhotoView.onBlurFailed(this.presenter);
    }
}
