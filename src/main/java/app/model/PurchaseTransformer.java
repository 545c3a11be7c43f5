package app.model;

import android.content.Context;

import java.util.List;

import app.model.PickCardFactory.PurchaseType;

/**
 * Lays out the products of one purchase type as the rows of cards the purchase page shows.
 */
public interface PurchaseTransformer {

    List<CardPair> create(Context context, PurchaseType type, List<Purchase> items);
}
