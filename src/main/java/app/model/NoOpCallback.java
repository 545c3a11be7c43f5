/*
 * Shared do-nothing VoidCallback2, created once in the static initializer, for callers that
 * require a callback.
 */
package app.model;

final class NoOpCallback implements VoidCallback2 {
    public static final NoOpCallback INSTANCE;

    @Override
    public final void call() {
    }

    public NoOpCallback() {
    }

    static {
        NoOpCallback instance = new NoOpCallback();
        INSTANCE = instance;
    }
}
