/*
 * ResultCallable4 that defers SessionStore.access$33000 for one captured key until call.
 */
package app.model;

final class GetMetaCall implements ResultCallable4 {

    private final String key;

    public GetMetaCall(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return SessionStore.access$33000(key);
    }
}
