/*
 * Consumer that passes each emitted product list to the host GiftPanel's bindGifts;
 * LiveGiftPresenter only feeds it lists that passed GoodsListNotEmpty.
 */
package app.model;

import java.util.List;

final class GoodsListConsumer implements Action1 {
    private final LiveGiftPresenter presenter;

    @Override
    public final void call(Object value) {
        final LiveGiftPresenter presenter = this.presenter;
        final List bindGifts = (List) value;
        presenter.host.bindGifts(bindGifts);
    }

    public GoodsListConsumer(final LiveGiftPresenter presenter) {
        this.presenter = presenter;
    }
}
