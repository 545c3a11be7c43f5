/*
 * Callable holding one key name; each call returns DataHub.access$22300's result for that name.
 */
package app.model;

final class KeyValueCallable implements ResultCallable4 {
    private final String keyName;

    public KeyValueCallable(String keyName) {
        this.keyName = keyName;
    }

    @Override
    public final Object call() {
        return DataHub.access$22300(this.keyName);
    }
}
