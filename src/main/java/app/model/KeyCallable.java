/*
 * Callable holding one key name; each call returns DataHub.access$17700's result for that name.
 */
package app.model;

public final class KeyCallable implements ResultCallable4 {
    private final String keyName;

    public KeyCallable(String keyName) {
        this.keyName = keyName;
    }

    @Override
    public final Object call() {
        return DataHub.access$17700(this.keyName);
    }
}
