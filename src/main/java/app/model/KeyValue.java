package app.model;

/**
 * A key with its value, as passed with a tracking event.
 */
public final class KeyValue<K, V> {

    public final K key;
    public final V value;

    public KeyValue(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
