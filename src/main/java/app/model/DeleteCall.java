/*
 * ResultCallable4 that defers SessionStore.access$29100 for one captured key until call.
 */
package app.model;

final class DeleteCall implements ResultCallable4 {

    private final String key;

    public DeleteCall(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return SessionStore.access$29100(key);
    }
}
