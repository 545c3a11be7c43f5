/*
 * Func1 that pairs its stored key with each incoming value, cast to SyncBundle, for
 * GiftRepository.access$27100.
 */
package app.model;

final class KeyMapper2 implements Func1 {
    private final String key;

    public KeyMapper2(String key) {
        super();
        this.key = key;
    }

    @Override
    public final Object call(Object value) {
        return GiftRepository.access$27100(this.key, ((SyncBundle) value));
    }
}
