/*
 * Stores one key and, each time call runs, returns GiftRepository.access$27400's result for it.
 */
package app.model;

final class KeyCall implements ResultCallable4 {
    private final String key;

    public KeyCall(String key) {
        super();
        this.key = key;
    }

    @Override
    public final Object call() {
        return GiftRepository.access$27400(this.key);
    }
}
