/*
 * Runnable that calls MomentPhotoView.onVisibilityState on the held view each time it runs.
 */
package app.model;

final class PresenterResetRunnable
implements Runnable {
    private final MomentPhotoView presenter;

    public PresenterResetRunnable(MomentPhotoView momentPhotoView) {
        this.presenter = momentPhotoView;
    }

    @Override
    public final void run() {
        MomentPhotoView.onVisibilityState(this.presenter);
    }
}
