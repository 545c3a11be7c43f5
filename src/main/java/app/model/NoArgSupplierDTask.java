/*
 * Field-free supplier whose call() returns CreditScoreApi.noArgD(); one shared INSTANCE suffices.
 */
package app.model;

final class NoArgSupplierDTask implements ResultCallable4 {
    public static final NoArgSupplierDTask INSTANCE = new NoArgSupplierDTask();

    public NoArgSupplierDTask() {}

    @Override
    public final Object call() {
        return CreditScoreApi.noArgD();
    }
}
