/*
 * Stateless ResultCallable4 whose shared INSTANCE returns SessionStore.access$22900.
 */
package app.model;

final class TimeCall implements ResultCallable4 {

    public static final TimeCall INSTANCE = new TimeCall();

    public TimeCall() {
    }

    @Override
    public final Object call() {
        return SessionStore.access$22900();
    }
}
