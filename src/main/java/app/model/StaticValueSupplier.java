/*
 * Field-free supplier returning CreditScoreApi.staticValue() from call(), shared through INSTANCE.
 */
package app.model;

public final class StaticValueSupplier implements ResultCallable4 {
    public static final StaticValueSupplier INSTANCE = new StaticValueSupplier();

    @Override
    public final Object call() {
        return CreditScoreApi.staticValue();
    }
}
