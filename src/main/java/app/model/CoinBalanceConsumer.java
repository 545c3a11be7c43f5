/*
 * Consumer that takes each emitted Long and pushes it to the presenter's host GiftPanel through
 * updateBalance; LiveGiftPresenter.start subscribes it to the first stream it binds.
 */
package app.model;

final class CoinBalanceConsumer implements Action1 {
    private final LiveGiftPresenter presenter;

    @Override
    public final void call(Object value) {
        final LiveGiftPresenter presenter = this.presenter;
        final Long n = (Long) value;
        presenter.host.updateBalance(n);
    }

    public CoinBalanceConsumer(final LiveGiftPresenter presenter) {
        this.presenter = presenter;
    }
}
