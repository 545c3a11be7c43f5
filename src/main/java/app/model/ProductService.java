package app.model;

import java.util.List;

import rx.Observable;

/**
 * The products on sale, as the coin, payment and gift screens ask for them by type or by id. The
 * subscription manager keeps them; this asks it under the screens' names.
 */
public final class ProductService {

    private final UserSession session;

    public ProductService(UserSession session) {
        this.session = session;
    }

    /** The products of the type; the flag asks the server anew rather than the ones kept. */
    public final Observable<List<ProductEntry>> fetchProducts(ProductType type, boolean manual) {
        return session.subscriptionManager.fetchLikers(type, manual);
    }

    public final Observable<List<ProductEntry>> getProduct(ProductType type, boolean manual) {
        return fetchProducts(type, manual);
    }

    public final Observable<List<ProductEntry>> loadProducts(ProductType type, boolean manual) {
        return fetchProducts(type, manual);
    }

    public final Observable<List<ProductEntry>> find(ProductType type, boolean manual) {
        return fetchProducts(type, manual);
    }

    /** The products of the type that the manager holds now. */
    public final List<ProductEntry> getProduct(ProductType type) {
        return session.subscriptionManager.getProductEntries(type);
    }

    /** Asks the server for the product's details, the way the billing flow does. */
    public final dWe<Unit> findProduct(String id) {
        return dWe.of(session.subscriptionManager.fetchSkuDetails(id));
    }
}
