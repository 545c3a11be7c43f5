/*
 * Stateless ResultCallable4 whose shared INSTANCE returns the result of SessionStore.access$21800.
 */
package app.model;

final class CurrentCall implements ResultCallable4 {

    public static final CurrentCall INSTANCE = new CurrentCall();

    public CurrentCall() {
    }

    @Override
    public final Object call() {
        return SessionStore.access$21800();
    }
}
