/*
 * Holds a key string; each call() returns AuthRepository.buildPathRequest for that key.
 */
package app.model;

final class KeySupplierTask implements ResultCallable4 {
    private final String key;

    public KeySupplierTask(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return AuthRepository.buildPathRequest(key);
    }
}
