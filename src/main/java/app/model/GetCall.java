/*
 * ResultCallable4 that defers SessionStore.access$18700 for one captured key until call.
 */
package app.model;

final class GetCall implements ResultCallable4 {

    private final String key;

    public GetCall(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return SessionStore.access$18700(key);
    }
}
