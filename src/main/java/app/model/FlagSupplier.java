/*
 * Stateless shared instance whose call() returns HomeMenuView.flagValue() as an Object.
 */
package app.model;

final class FlagSupplier
implements ResultCallable4 {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    public FlagSupplier() {
    }

    @Override
    public final Object call() {
        return HomeMenuView.flagValue();
    }
}
