/*
 * Delayed task posted by onGiftFinished that runs playNextGift again.
 */
package app.model;

final class NextGiftRunnable implements Runnable {
    private final GiftBannerPresenter presenter;

    public NextGiftRunnable(GiftBannerPresenter presenter1) {
        presenter = presenter1;
    }

    @Override
    public final void run() {
        presenter.playNextGift();
    }
}
