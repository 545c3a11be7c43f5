/*
 * Stateless shared instance whose call() returns HomeMenuView.stateValue() as an Object.
 */
package app.model;

final class StateSupplier
implements ResultCallable4 {
    public static final StateSupplier INSTANCE = new StateSupplier();

    public StateSupplier() {
    }

    @Override
    public final Object call() {
        return HomeMenuView.stateValue();
    }
}
