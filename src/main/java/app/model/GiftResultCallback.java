/*
 * Success callback for LiveGiftPresenter.send. After the coin-list map step emits, it asks the
 * host GiftPanel to show the continue-send dialog for the stored gift and position. It does this
 * only when the stored state equals 2; any other state does nothing.
 */
package app.model;

final class GiftResultCallback implements Action1 {
    private final LiveGiftPresenter presenter;
    private final int state;
    private final ComboConfig gift;
    private final int position;

    @Override
    public final void call(Object value) {
        final LiveGiftPresenter presenter = this.presenter;
        final int state = this.state;
        final ComboConfig gift = this.gift;
        final int position = this.position;
        if (state == 2) {
            presenter.host.showContinueSendDialog(gift, position);
        }
    }

    public GiftResultCallback(final LiveGiftPresenter presenter, final int state, final ComboConfig gift, final int position) {
        this.presenter = presenter;
        this.state = state;
        this.gift = gift;
        this.position = position;
    }
}
