/*
 * Stateless shared instance whose call() returns HomeMenuView.valueValue() as an Object.
 */
package app.model;

final class ValueSupplier
implements ResultCallable4 {
    public static final ValueSupplier INSTANCE = new ValueSupplier();

    public ValueSupplier() {
    }

    @Override
    public final Object call() {
        return HomeMenuView.valueValue();
    }
}
