/*
 * Stateless ResultCallable4 whose shared INSTANCE returns SessionStore.access$21500.
 */
package app.model;

final class ReadAllCall implements ResultCallable4 {

    public static final ReadAllCall INSTANCE = new ReadAllCall();

    public ReadAllCall() {
    }

    @Override
    public final Object call() {
        return SessionStore.access$21500();
    }
}
