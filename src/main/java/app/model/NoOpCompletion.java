/*
 * A shared empty callback: calling it has no effect at all.
 */
package app.model;

public final class NoOpCompletion implements VoidCallback2 {
    public static final NoOpCompletion INSTANCE = new NoOpCompletion();

    public final void call() {
    }
}
