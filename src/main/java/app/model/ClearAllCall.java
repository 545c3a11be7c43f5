/*
 * Stateless ResultCallable4 whose shared INSTANCE takes no arguments and returns whatever
 * SessionStore.access$29400 yields.
 */
package app.model;

final class ClearAllCall implements ResultCallable4 {

    public static final ClearAllCall INSTANCE = new ClearAllCall();

    public ClearAllCall() {
    }

    @Override
    public final Object call() {
        return SessionStore.access$29400();
    }
}
