/*
 * ResultCallable4 that captures a key and a name and returns SessionStore.access$33200 of both
 * when call runs.
 */
package app.model;

final class LookupPairCall implements ResultCallable4 {

    private final String key;

    private final String name;

    public LookupPairCall(String key, String name) {
        this.key = key;
        this.name = name;
    }

    @Override
    public final Object call() {
        return SessionStore.access$33200(key, name);
    }
}
