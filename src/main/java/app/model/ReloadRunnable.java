/*
 * Callback that, when called, runs MomentPhotoView.access$10500 on the presenter given at
 * construction.
 */
package app.model;

final class ReloadRunnable implements VoidCallback2 {
    private final MomentPhotoView presenter;

    public ReloadRunnable(MomentPhotoView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        MomentPhotoView.access$10500(this.presenter);
    }
}
