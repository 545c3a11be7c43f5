/*
 * Builds the card list for a purchase type from a list of purchases.
 */
package app.model;

import android.content.Context;

import java.util.List;

public interface PurchaseListProvider {
    List<CardPair> create(Context context, PickCardFactory.PurchaseType type, List<Purchase> products);
}
