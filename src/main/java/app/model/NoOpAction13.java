/*
 * Shared do-nothing VoidCallback2, passed where a callback must be given but nothing should
 * happen.
 */
package app.model;

final class NoOpAction13 implements VoidCallback2 {
    public static final NoOpAction13 INSTANCE = new NoOpAction13();
    public NoOpAction13() {}

    @Override
    public final void call() {
        // no-op
    }
}
