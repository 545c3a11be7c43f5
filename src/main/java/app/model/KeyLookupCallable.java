/*
 * Callable holding one key name; each call returns DataHub.access$23800's result for that name.
 */
package app.model;

final class KeyLookupCallable implements ResultCallable4 {
    private final String keyName;

    public KeyLookupCallable(String keyName) {
        this.keyName = keyName;
    }

    @Override
    public final Object call() {
        return DataHub.access$23800(this.keyName);
    }
}
