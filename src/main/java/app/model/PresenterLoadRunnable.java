/*
 * Runnable that calls MomentPhotoView.onFocusPosition on the held view each time it runs.
 */
package app.model;

final class PresenterLoadRunnable
implements Runnable {
    private final MomentPhotoView presenter;

    public PresenterLoadRunnable(MomentPhotoView momentPhotoView) {
        this.presenter = momentPhotoView;
    }

    @Override
    public final void run() {
        MomentPhotoView.onFocusPosition(this.presenter);
    }
}
