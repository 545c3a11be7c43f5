/*
 * ResultCallable4 that defers SessionStore.access$17100 for a captured key until call.
 */
package app.model;

final class ExistsCall implements ResultCallable4 {

    private final String key;

    public ExistsCall(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return SessionStore.access$17100(key);
    }
}
