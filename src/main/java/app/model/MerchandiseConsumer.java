/*
 * Consumer that takes the first ProductEntry of each emitted list and sets it as the merchandise
 * of the host GiftPanel's custom slot. It relies on the upstream CustomCoinListNotEmpty filter,
 * since get(0) on an empty list throws.
 */
package app.model;

import java.util.List;

final class MerchandiseConsumer implements Action1 {
    private final LiveGiftPresenter presenter;

    @Override
    public final void call(Object value) {
        final LiveGiftPresenter presenter = this.presenter;
        final ProductEntry setMerchandise = (ProductEntry) ((List) value).get(0);
        presenter.host.customSlot.setMerchandise(setMerchandise);
    }

    public MerchandiseConsumer(final LiveGiftPresenter presenter) {
        this.presenter = presenter;
    }
}
