/*
 * Field-free supplier whose call() returns CreditScoreApi.emptyValue(), exposed as a shared
 * INSTANCE.
 */
package app.model;

public final class EmptyValueSupplier implements ResultCallable4 {
    public static final EmptyValueSupplier INSTANCE = new EmptyValueSupplier();

    @Override
    public final Object call() {
        return CreditScoreApi.emptyValue();
    }
}
