/*
 * Stateless ResultCallable4 whose shared INSTANCE returns SessionStore.access$24400, called with
 * no arguments.
 */
package app.model;

final class EmptyResultCall implements ResultCallable4 {

    public static final EmptyResultCall INSTANCE = new EmptyResultCall();

    public EmptyResultCall() {
    }

    @Override
    public final Object call() {
        return SessionStore.access$24400();
    }
}
