/*
 * Adapts a no-argument callback to the one-argument action interface by ignoring the argument and
 * calling the wrapped callback.
 */
package app.model;

final class VoidActionAdapter implements Action1 {

    private final VoidCallback2 action;

    @Override
    public final void call(Object o) {
        this.action.call();
    }

    public VoidActionAdapter(VoidCallback2 action) {
        this.action = action;
    }
}
