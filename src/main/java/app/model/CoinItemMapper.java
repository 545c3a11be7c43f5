/*
 * Stateless function that looks up the products of the given ProductType in the session's product
 * repository; LiveGiftPresenter maps the coin purchase type through it.
 */
package app.model;

final class CoinItemMapper implements Func1 {
    public static final CoinItemMapper INSTANCE;

    @Override
    public final Object call(Object value) {
        final ProductType productType = (ProductType) value;
        return PutongApp.userSession.productRepo.getProduct(productType, false);
    }

    static {
        INSTANCE = new CoinItemMapper();
    }

    public CoinItemMapper() {
    }
}
