/*
 * Rx callback that casts each item to ComboEntry and hands it to GiftBannerPresenter.onGiftAdded.
 */
package app.model;

final class GiftAddedAction implements Action1 {

    private final GiftBannerPresenter presenter;

    public GiftAddedAction(GiftBannerPresenter presenter1) {
        presenter = presenter1;
    }

    @Override
    public final void call(Object o) {
        GiftBannerPresenter.onGiftAdded(presenter, (ComboEntry) o);
    }
}
