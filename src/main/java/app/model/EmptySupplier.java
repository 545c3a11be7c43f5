/*
 * Stateless shared instance whose call() returns HomeMenuView.emptyValue() as an Object.
 */
package app.model;

final class EmptySupplier
implements ResultCallable4 {
    public static final EmptySupplier INSTANCE = new EmptySupplier();

    public EmptySupplier() {
    }

    @Override
    public final Object call() {
        return HomeMenuView.emptyValue();
    }
}
