/*
 * Stateless shared instance whose call() returns HomeMenuView.defaultValue() as an Object.
 */
package app.model;

final class DefaultValueSupplier
implements ResultCallable4 {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    public DefaultValueSupplier() {
    }

    @Override
    public final Object call() {
        return HomeMenuView.defaultValue();
    }
}
