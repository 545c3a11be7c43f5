package app.model;

/**
 * Passes the product types a purchase page can sell: membershipOf gives unknown_ (or nothing) for
 * a purchase type that has no products, and such a page asks for none.
 */
final class ProductTypeFilter implements Func1 {
    public static final ProductTypeFilter INSTANCE = new ProductTypeFilter();

    @Override
    public final Object call(Object o) {
        ProductType type = (ProductType) o;
        return type != null && type != ProductType.unknown_;
    }
}
