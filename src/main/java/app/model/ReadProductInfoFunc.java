package app.model;

/**
 * Shared Func1 for Model.readProductInfo; the argument must be a ProductInfo.
 */
final class ReadProductInfoFunc implements Func1 {
    public static final ReadProductInfoFunc INSTANCE = new ReadProductInfoFunc();

    public ReadProductInfoFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readProductInfo((ProductInfo) obj);
    }
}
