/*
 * Field-free supplier returning CreditScoreApi.staticValueAlt() from call(), shared through one
 * INSTANCE.
 */
package app.model;

public final class StaticValueSupplierAlt implements ResultCallable4 {
    public static final StaticValueSupplierAlt INSTANCE = new StaticValueSupplierAlt();

    @Override
    public final Object call() {
        return CreditScoreApi.staticValueAlt();
    }
}
