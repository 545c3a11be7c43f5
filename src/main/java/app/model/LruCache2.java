/*
 * Bounded cache that evicts the least recently used entries. The backing map keeps access order,
 * so the first entry in iteration is always the next one to evict. Every entry counts as size 1,
 * which makes maxSize an entry limit. Each put trims the cache afterwards, and the hit and miss
 * counters feed toString.
 */
package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<K, V> {
    private int evictionCount;
    private final LinkedHashMap<K, V> map;
    private int maxSize;
    private int putCount;
    private int size;
    private int hitCount;
    private int missCount;

    public LruCache2(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        // The true third argument selects access order instead of insertion order, so each get or
        // put moves its key to the end.
        this.map = new LinkedHashMap(0, 0.75f, true);
    }

    public final V get(K key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        V mapValue = this.map.get(key);
        if (mapValue != null) {
            this.hitCount++;
            return mapValue;
        }
        this.missCount++;
        return null;
    }

    public final V put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("key == null || value == null");
        }
        this.putCount++;
        // Size is raised before the put and lowered again when a value is replaced, so replacing
        // an existing key leaves size unchanged.
        this.size += sizeOf2(key, value);
        V previous = this.map.put(key, value);
        if (previous != null) {
            this.size -= sizeOf2(key, previous);
        }
        trimToSize(this.maxSize);
        return previous;
    }

    public final void trimToSize(int maxSize) {
        // Example with maxSize 2: putting a, b, then c raises size to 3. One pass evicts a, the
        // oldest access, and the next check returns at size 2. The method throws instead if size
        // goes negative or stays nonzero while the map is empty.
        while (this.size >= 0 && (!this.map.isEmpty() || this.size == 0)) {
            if (this.size <= maxSize || this.map.isEmpty()) {
                return;
            }
            Map.Entry<K, V> toEvict = (Map.Entry) this.map.entrySet().iterator().next();
            K key = toEvict.getKey();
            V value = toEvict.getValue();
            this.map.remove(key);
            this.size -= sizeOf2(key, value);
            this.evictionCount++;
        }
        throw new IllegalStateException(getClass().getName() + ".sizeOf() is reporting inconsistent results!");
    }

    public final V remove(K key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        V previous = this.map.remove(key);
        if (previous != null) {
            this.size -= sizeOf2(key, previous);
        }
        return previous;
    }

    @Override
    public final String toString() {
        int accesses = this.hitCount + this.missCount;
        // Hit rate is a whole-number percentage: 3 hits and 1 miss give 75, and no accesses give 0
        // instead of a division by zero.
        return String.format("LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]", new Object[]{Integer.valueOf(this.maxSize), Integer.valueOf(this.hitCount), Integer.valueOf(this.missCount), Integer.valueOf(accesses != 0 ? (this.hitCount * 100) / accesses : 0)});
    }

    private static int sizeOf2(Object key, Object value) {
        return 1;
    }
}
