/*
 * Pairs the product list given at construction, as first, with each incoming price list, as
 * second, in a new Pair3.
 */
package app.model;

import java.util.List;

final class ProductPairMapper implements dWL {
    private final List products;

    public ProductPairMapper(List products) {
        this.products = products;
    }

    @Override
    public Object ˋᶥ(final Object o) {
        final List priceList = (List) o;
        return new Pair3<>(products, priceList);
    }
}
