package app.model;

/**
 * Shared Func1 for Model.readProduct; the argument must be a Product.
 */
final class ReadProductFunc implements Func1 {
    public static final ReadProductFunc INSTANCE = new ReadProductFunc();

    public ReadProductFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readProduct((Product) obj);
    }
}
