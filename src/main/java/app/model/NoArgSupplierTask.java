/*
 * Field-free supplier whose call() returns CreditScoreApi.noArgValue(); one shared INSTANCE
 * suffices.
 */
package app.model;

final class NoArgSupplierTask implements ResultCallable4 {
    public static final NoArgSupplierTask INSTANCE = new NoArgSupplierTask();

    public NoArgSupplierTask() {}

    @Override
    public final Object call() {
        return CreditScoreApi.noArgValue();
    }
}
