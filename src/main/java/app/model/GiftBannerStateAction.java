/*
 * Rx callback that casts each item to PlayState and hands it to
 * GiftBannerPresenter.onStateChanged.
 */
package app.model;

final class GiftBannerStateAction implements Action1 {
    private final GiftBannerPresenter presenter;

    public GiftBannerStateAction(GiftBannerPresenter presenter1) {
        presenter = presenter1;
    }

    @Override
    public final void call(Object o) {
        GiftBannerPresenter.onStateChanged(presenter, (PlayState) o);
    }
}
