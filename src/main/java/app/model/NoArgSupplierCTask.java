/*
 * Field-free supplier whose call() returns CreditScoreApi.noArgC(); one shared INSTANCE suffices.
 */
package app.model;

final class NoArgSupplierCTask implements ResultCallable4 {
    public static final NoArgSupplierCTask INSTANCE = new NoArgSupplierCTask();

    public NoArgSupplierCTask() {}

    @Override
    public final Object call() {
        return CreditScoreApi.noArgC();
    }
}
