/*
 * Holds a key string; each call() returns CreditScoreApi.keyValue for that key.
 */
package app.model;

final class KeySupplierAltTask implements ResultCallable4 {
    private final String key;

    public KeySupplierAltTask(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return CreditScoreApi.keyValue(key);
    }
}
