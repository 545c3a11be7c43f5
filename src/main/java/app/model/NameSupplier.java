/*
 * Stateless shared instance whose call() returns HomeMenuView.nameValue() as an Object.
 */
package app.model;

final class NameSupplier
implements ResultCallable4 {
    public static final NameSupplier INSTANCE = new NameSupplier();

    public NameSupplier() {
    }

    @Override
    public final Object call() {
        return HomeMenuView.nameValue();
    }
}
