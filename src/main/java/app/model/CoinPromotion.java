package app.model;

import java.util.List;

/**
 * The products the catalog offers for one purchase type (PickCardFactory.productsFor), in the
 * catalog's order; the coin page lists them.
 */
public final class CoinPromotion {
    public final PickCardFactory.PurchaseType type;
    public final List<ProductEntry> products;

    public CoinPromotion(PickCardFactory.PurchaseType type, List<ProductEntry> products) {
        this.type = type;
        this.products = products;
    }
}
