/*
 * Stateless shared instance whose call() returns HomeMenuView.countValue() as an Object.
 */
package app.model;

final class CountSupplier
implements ResultCallable4 {
    public static final CountSupplier INSTANCE = new CountSupplier();

    public CountSupplier() {
    }

    @Override
    public final Object call() {
        return HomeMenuView.countValue();
    }
}
