/*
 * Field-free supplier whose call() returns AuthRepository.emptyValue(); with no state, one shared
 * INSTANCE suffices.
 */
package app.model;

final class EmptySupplierTask implements ResultCallable4 {
    public static final EmptySupplierTask INSTANCE = new EmptySupplierTask();

    public EmptySupplierTask() {}

    @Override
    public final Object call() {
        return AuthRepository.emptyValue();
    }
}
