/*
 * Stateless ResultCallable4 whose INSTANCE returns SessionStore.access$26000 each time call runs.
 */
package app.model;

final class DefaultCall implements ResultCallable4 {

    public static final DefaultCall INSTANCE = new DefaultCall();

    public DefaultCall() {
    }

    @Override
    public final Object call() {
        return SessionStore.access$26000();
    }
}
