/*
 * Stateless ResultCallable4 whose shared INSTANCE returns SessionStore.access$20300.
 */
package app.model;

final class StatusCall implements ResultCallable4 {

    public static final StatusCall INSTANCE = new StatusCall();

    public StatusCall() {
    }

    @Override
    public final Object call() {
        return SessionStore.access$20300();
    }
}
