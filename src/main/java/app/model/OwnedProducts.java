package app.model;

/**
 * The products the signed-in user holds, by product type, as the last sync carried them
 * (Model.productInfos).
 */
public final class OwnedProducts {
    private final java.util.Map<ProductType, ProductInfo> byType = new java.util.concurrent.ConcurrentHashMap<>();

    /** Per type, how many of the last sync's products of that type are still unused. */
    private final java.util.Map<ProductType, Integer> unusedByType = new java.util.concurrent.ConcurrentHashMap<>();

    public final void putAll(java.util.List<ProductInfo> products) {
        java.util.Map<ProductType, Integer> unused = new java.util.HashMap<>();
        for (ProductInfo product : products) {
            if (product != null && product.productType != null) {
                byType.put(product.productType, product);
                int held = unused.containsKey(product.productType) ? unused.get(product.productType) : 0;
                unused.put(product.productType, product.status == ProductStatus.notUsed ? held + 1 : held);
            }
        }
        unusedByType.putAll(unused);
    }

    /** How many products of the type the user holds unused, as the last sync carrying the type had them. */
    public final int count(ProductType type) {
        Integer count = type == null ? null : unusedByType.get(type);
        return count != null ? count : 0;
    }

    /** The held product of the type, or null when the user holds none. */
    public final ProductInfo find(ProductType type) {
        return byType.get(type);
    }
}
