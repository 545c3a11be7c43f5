/*
 * Shared do-nothing VoidCallback2 for places that require a callback but need no action.
 */
package app.model;

final class EmptyAction6 implements VoidCallback2 {
    public static final EmptyAction6 INSTANCE = new EmptyAction6();
    public EmptyAction6() {}

    @Override
    public final void call() {
        // no-op
    }
}
