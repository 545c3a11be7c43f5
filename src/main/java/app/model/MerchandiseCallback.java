/*
 * Puts the first product of the loaded custom-coin list into the panel's custom slot; the list
 * needs at least one element for get(0).
 */
package app.model;

import java.util.List;

final class MerchandiseCallback implements Action1 {
    private final CoinPurchaseController owner;

    public MerchandiseCallback(CoinPurchaseController coinPurchaseController) {
        this.owner = coinPurchaseController;
    }

    @Override
    public final void call(Object obj) {
        owner.view.customSlot.setMerchandise((ProductEntry) ((List) obj).get(0));
    }
}
