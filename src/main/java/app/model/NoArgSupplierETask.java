/*
 * Field-free supplier whose call() returns CreditScoreApi.noArgE(); one shared INSTANCE suffices.
 */
package app.model;

final class NoArgSupplierETask implements ResultCallable4 {
    public static final NoArgSupplierETask INSTANCE = new NoArgSupplierETask();

    public NoArgSupplierETask() {}

    @Override
    public final Object call() {
        return CreditScoreApi.noArgE();
    }
}
