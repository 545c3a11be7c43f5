/*
 * Runnable that calls MomentPhotoView.onMuteFailed on the held view each time it runs.
 */
package app.model;

final class PresenterRefreshRunnable
implements Runnable {
    private final MomentPhotoView presenter;

    public PresenterRefreshRunnable(MomentPhotoView momentPhotoView) {
        this.presenter = momentPhotoView;
    }

    @Override
    public final void run() {
        MomentPhotoView.onMuteFailed(this.presenter);
    }
}
