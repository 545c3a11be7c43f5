/*
 * Keeps key-value pairs in insertion order with a running byte total from the supplied sizer;
 * every method is synchronized on the instance. Putting a key again moves it to the end, so the
 * first key is the one stored longest without being put again. get leaves the order unchanged.
 */
package app.model;

import com.android.internal.util.Predicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public final class SizedLruCache<K, V> {
    private final ItemSizer<V> sizer;
    @GuardedBy("this")
    private final LinkedHashMap<K, V> entries = new LinkedHashMap<>();
    @GuardedBy("this")
    private int sizeInBytes = 0;

    public SizedLruCache(ItemSizer<V> sizer) {
        this.sizer = sizer;
    }

    public final synchronized int getCount() {
        return this.entries.size();
    }

    public final synchronized int getSizeInBytes() {
        return this.sizeInBytes;
    }

    @Nullable
    public final synchronized K getFirstKey() {
        return this.entries.isEmpty() ? null : this.entries.keySet().iterator().next();
    }

    /**
     * A null predicate matches every key; the list is presized to the whole map.
     */
    public final synchronized ArrayList<Map.Entry<K, V>> getMatchingEntries(@Nullable Predicate<K> predicate) {
        ArrayList<Map.Entry<K, V>> predicateEntries = new ArrayList<>(this.entries.entrySet().size());
        for (Map.Entry<K, V> entry : this.entries.entrySet()) {
            if (predicate == null || predicate.apply(entry.getKey())) {
                predicateEntries.add(entry);
            }
        }
        return predicateEntries;
    }

    @Nullable
    public final synchronized V get(K key) {
        return this.entries.get(key);
    }

    @Nullable
    public final synchronized V put(K key, V value) {
        // Removing before putting moves the key to the end. E.g. put A (10 bytes), put B (5), then
        // put A (7) gives the order B, A and totals of 10, 15, then 15 - 10 + 7 = 12.
        V oldValue = this.entries.remove(key);
        this.sizeInBytes -= oldValue == null ? 0 : this.sizer.sizeOf(oldValue);
        this.entries.put(key, value);
        this.sizeInBytes += value != null ? this.sizer.sizeOf(value) : 0;
        return oldValue;
    }

    @Nullable
    public final synchronized V remove(K key) {
        V oldValue = this.entries.remove(key);
        this.sizeInBytes -= oldValue == null ? 0 : this.sizer.sizeOf(oldValue);
        return oldValue;
    }

    public final synchronized ArrayList<V> removeMatching(@Nullable Predicate<K> predicate) {
        ArrayList<V> removedValues = new ArrayList<>();
        Iterator<Map.Entry<K, V>> iterator = this.entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            if (predicate == null || predicate.apply(entry.getKey())) {
                removedValues.add(entry.getValue());
                this.sizeInBytes -= entry.getValue() == null ? 0 : this.sizer.sizeOf(entry.getValue());
                // Removing through the iterator keeps the loop valid while the map shrinks; a null
                // predicate empties the cache.
                iterator.remove();
            }
        }
        return removedValues;
    }
}
