/*
 * Declares a cache of value references keyed by K, with lookup, insertion, and predicate-based
 * counting and removal.
 */
package app.model;

import com.android.internal.util.Predicate;

import javax.annotation.Nullable;

public interface BoundedCache<K, V> {
    @Nullable ValueReference<V> put(K key, ValueReference<V> value);
    boolean removeIf(Predicate<K> predicate);
    int count(Predicate<K> predicate);
    @Nullable ValueReference<V> get(K key);
}
