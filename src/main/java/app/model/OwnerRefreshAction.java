/*
 * A no-argument VoidCallback2 that calls ProfileMediaView.refreshMedia on the view captured at
 * construction.
 */
package app.model;

final class OwnerRefreshAction implements VoidCallback2 {
    private final ProfileMediaView mediaView;

    public OwnerRefreshAction(ProfileMediaView profileMediaView) {
        this.mediaView = profileMediaView;
    }

    @Override
    public final void call() {
        ProfileMediaView.refreshMedia(this.mediaView);
    }
}
