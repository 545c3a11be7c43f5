/*
 * ResultCallable4 that defers SessionStore.access$21200 for one captured key until call.
 */
package app.model;

final class TouchCall implements ResultCallable4 {

    private final String key;

    public TouchCall(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return SessionStore.access$21200(key);
    }
}
