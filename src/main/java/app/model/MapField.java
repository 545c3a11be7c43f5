package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map a message's map field holds: a LinkedHashMap that can be frozen. Writing to a frozen map
 * throws UnsupportedOperationException.
 */
final class MapField<K, V> extends LinkedHashMap<K, V> {
    private static final MapField EMPTY = new MapField();

    static {
        EMPTY.makeImmutable();
    }

    private boolean mutable = true;

    private MapField() {
    }

    private MapField(Map<K, V> map) {
        super(map);
    }

    /** The shared frozen empty map. */
    static <K, V> MapField<K, V> emptyMapField() {
        return EMPTY;
    }

    boolean isMutable() {
        return mutable;
    }

    void makeImmutable() {
        mutable = false;
    }

    /** A writable copy of this map. */
    MapField<K, V> mutableCopy() {
        return isEmpty() ? new MapField<K, V>() : new MapField<K, V>(this);
    }

    void mergeFrom(MapField<K, V> other) {
        ensureMutable();
        if (!other.isEmpty()) {
            super.putAll(other);
        }
    }

    @Override
    public V put(K key, V value) {
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        ensureMutable();
        super.putAll(map);
    }

    @Override
    public V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    private void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
