/*
 * ResultCallable4 that defers SessionStore.access$19700 for one captured key until call is
 * invoked.
 */
package app.model;

final class ContainsCall implements ResultCallable4 {

    private final String key;

    public ContainsCall(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return SessionStore.access$19700(key);
    }
}
