/*
 * Runnable that, when run, makes the held header view's overlay image visible through
 * ProfileHeaderView2.showOverlay.
 */
package app.model;

final class ShowOverlayTask implements Runnable {
    private final ProfileHeaderView2 view;

    public ShowOverlayTask(ProfileHeaderView2 profileHeaderView2) {
        this.view = profileHeaderView2;
    }

    @Override
    public final void run() {
        ProfileHeaderView2.showOverlay(this.view);
    }
}
