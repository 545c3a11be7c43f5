/*
 * Rx callback for mask gifts that casts each item to ComboEntry and hands it to
 * GiftBannerPresenter.onGiftQueued.
 */
package app.model;

final class GiftQueuedAction implements Action1 {
    private final GiftBannerPresenter presenter;

    public GiftQueuedAction(GiftBannerPresenter presenter1){
        presenter = presenter1;
    }

    @Override
    public final void call(Object o) {
        GiftBannerPresenter.onGiftQueued(presenter, (ComboEntry) o);
    }
}
