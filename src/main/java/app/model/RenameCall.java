/*
 * ResultCallable4 that captures a key and a name and passes them in that order to
 * SessionStore.access$20100 when called.
 */
package app.model;

final class RenameCall implements ResultCallable4 {

    private final String key;

    private final String name;

    public RenameCall(String key, String name) {
        this.key = key;
        this.name = name;
    }

    @Override
    public final Object call() {
        return SessionStore.access$20100(key, name);
    }
}
