/*
 * ResultCallable4 that captures a key and an int limit and passes both, in that order, to
 * SessionStore.access$20000 when called.
 */
package app.model;

final class LimitCall implements ResultCallable4 {

    private final String key;

    private final int limit;

    public LimitCall(String key, int limit) {
        this.key = key;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        return SessionStore.access$20000(key, limit);
    }
}
