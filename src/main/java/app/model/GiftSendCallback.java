/*
 * Does the same as the LiveGiftPresenter callback, but for CoinPurchaseController. When the
 * captured state is 2, it shows the controller view's continue-send dialog for the stored gift and
 * position. The emitted value itself is ignored.
 */
package app.model;

final class GiftSendCallback implements Action1 {
    private final CoinPurchaseController presenter;
    private final int state;
    private final ComboConfig gift;
    private final int position;

    @Override
    public final void call(Object value) {
        final CoinPurchaseController presenter = this.presenter;
        final int state = this.state;
        final ComboConfig gift = this.gift;
        final int position = this.position;
        if (state == 2) {
            presenter.view.showContinueSendDialog(gift, position);
        }
    }

    public GiftSendCallback(final CoinPurchaseController presenter, final int state, final ComboConfig gift, final int position) {
        this.presenter = presenter;
        this.state = state;
        this.gift = gift;
        this.position = position;
    }
}
