/*
 * Receives a Pair3 of two collections, copies first and then second into one new ProductEntry
 * list, and passes it with the requested ProductType to PurchaseDialog.showCards. Entries from
 * first always come before entries from second.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class ProductsMerger implements dWB {
    private final PurchaseDialog host;
    private final ProductType request;

    public ProductsMerger(PurchaseDialog dialog, ProductType productType) {
        host = dialog;
        request = productType;
    }

    @Override
    public void call(final Object o) {
        final Pair3 pair = (Pair3) o;
        final List<ProductEntry> entries = new ArrayList<>();
        entries.addAll((Collection) pair.first);
        entries.addAll((Collection) pair.second);
        host.showCards(request, entries);
    }
}
