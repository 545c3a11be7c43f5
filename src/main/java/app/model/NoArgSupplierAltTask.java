/*
 * Field-free supplier whose call() returns CreditScoreApi.noArgAlt(); the INSTANCE field lets one
 * object be shared.
 */
package app.model;

final class NoArgSupplierAltTask implements ResultCallable4 {
    public static final NoArgSupplierAltTask INSTANCE = new NoArgSupplierAltTask();

    public NoArgSupplierAltTask() {}

    @Override
    public final Object call() {
        return CreditScoreApi.noArgAlt();
    }
}
