/*
 * Keeps a key fixed at construction; every call returns GiftRepository.access$28100 applied to
 * that key.
 */
package app.model;

final class KeyLookupCall implements ResultCallable4 {
    private final String key;

    public KeyLookupCall(String key) {
        super();
        this.key = key;
    }

    @Override
    public final Object call() {
        return GiftRepository.access$28100(this.key);
    }
}
