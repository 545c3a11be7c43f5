package app.model;

/**
 * The products the signed-in user holds, by product type, as the last sync carried them
 * (Model.productInfos).
 */
public final class OwnedProducts {
    private final java.util.Map<ProductType, ProductInfo> byType = new java.util.concurrent.ConcurrentHashMap<>();

    public final void putAll(java.util.List<ProductInfo> products) {
        for (ProductInfo product : products) {
            if (product != null && product.productType != null) {
                byType.put(product.productType, product);
            }
        }
    }

    /** The held product of the type, or null when the user holds none. */
    public final ProductInfo find(ProductType type) {
        return byType.get(type);
    }
}
