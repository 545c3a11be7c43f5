/*
 * Singleton mapper that turns a ProductEntry into the id of its defaultStockKeepUnit.
 */
package app.model;

import app.model.dWL;

final class ProductIdExtractor implements dWL {
    public static final ProductIdExtractor INSTANCE = new ProductIdExtractor();

    @Override
    public final Object ˋᶥ(Object productEntryObj) {
        ProductEntry productEntry = (ProductEntry) productEntryObj;

        String productId = productEntry.defaultStockKeepUnit.id;

        return productId;
    }

    public ProductIdExtractor() {}
}
