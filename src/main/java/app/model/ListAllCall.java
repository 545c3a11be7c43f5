/*
 * Stateless ResultCallable4 whose INSTANCE returns SessionStore.access$27400 on each call.
 */
package app.model;

final class ListAllCall implements ResultCallable4 {

    public static final ListAllCall INSTANCE = new ListAllCall();

    public ListAllCall() {
    }

    @Override
    public final Object call() {
        return SessionStore.access$27400();
    }
}
