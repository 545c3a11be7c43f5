/*
 * Stateless shared instance whose call() returns HomeMenuView.listValue() as an Object.
 */
package app.model;

final class ListSupplier
implements ResultCallable4 {
    public static final ListSupplier INSTANCE = new ListSupplier();

    public ListSupplier() {
    }

    @Override
    public final Object call() {
        return HomeMenuView.listValue();
    }
}
