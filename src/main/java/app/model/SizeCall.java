/*
 * Stateless ResultCallable4 whose shared INSTANCE returns SessionStore.access$15100.
 */
package app.model;

final class SizeCall implements ResultCallable4 {

    public static final SizeCall INSTANCE = new SizeCall();

    public SizeCall() {
    }

    @Override
    public final Object call() {
        return SessionStore.access$15100();
    }
}
