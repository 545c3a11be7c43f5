/*
 * ResultCallable4 that defers SessionStore.access$27100 for one captured key until call.
 */
package app.model;

final class GetByIdCall implements ResultCallable4 {

    private final String key;

    public GetByIdCall(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return SessionStore.access$27100(key);
    }
}
