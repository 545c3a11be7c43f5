/*
 * Stateless ResultCallable4 whose shared INSTANCE returns SessionStore.access$22300 when called.
 */
package app.model;

final class IdleCall implements ResultCallable4 {

    public static final IdleCall INSTANCE = new IdleCall();

    public IdleCall() {
    }

    @Override
    public final Object call() {
        return SessionStore.access$22300();
    }
}
