/*
 * Builds the card list for a purchase type and product type from product entries.
 */
package app.model;

import android.content.Context;

import java.util.List;

public interface PurchaseListFactory {
    List<CardPair> create(Context context, PickCardFactory.PurchaseType type, ProductType productType, List<ProductEntry> entries);
}
