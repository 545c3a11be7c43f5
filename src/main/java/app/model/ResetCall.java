/*
 * Stateless ResultCallable4 whose shared INSTANCE returns SessionStore.access$21600.
 */
package app.model;

final class ResetCall implements ResultCallable4 {

    public static final ResetCall INSTANCE = new ResetCall();

    public ResetCall() {
    }

    @Override
    public final Object call() {
        return SessionStore.access$21600();
    }
}
