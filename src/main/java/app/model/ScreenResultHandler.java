/*
 * Package-private Action1 that casts each event to MediaCollection and passes it, with the owning
 * BannerView, to BannerView.updateBanner.
 */
package app.model;

final class ScreenResultHandler implements Action1 {
    private final BannerView owner;

    public ScreenResultHandler(BannerView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object event) {
        BannerView.updateBanner(this.owner, (MediaCollection) event);
    }
}
