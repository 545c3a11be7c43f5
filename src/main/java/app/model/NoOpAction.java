/*
 * A shared callback whose call does nothing, for places that need one.
 */
package app.model;

public final class NoOpAction implements VoidCallback2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void call() {
    }
}
