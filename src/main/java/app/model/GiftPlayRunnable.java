/*
 * Delayed task posted by playNextGift when a mask starts; running it passes the gift to
 * onGiftFinished, which frees its position.
 */
package app.model;

final class GiftPlayRunnable implements Runnable {
    private final GiftBannerPresenter presenter;

    private final ComboEntry gift;

    public GiftPlayRunnable(GiftBannerPresenter presenter1, ComboEntry entry) {
        presenter = presenter1;
        gift = entry;
    }

    @Override
    public final void run() {
        GiftBannerPresenter.onGiftFinished(presenter, gift);
    }

}
