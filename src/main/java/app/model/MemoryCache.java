package app.model;

import com.android.internal.util.Predicate;
import com.facebook.common.references.CloseableReference;

/**
 * An in-memory cache of shared references: cached values are handed out as references of their
 * own, and entries can be counted or dropped by a predicate on their keys.
 */
public interface MemoryCache<K, V> {

    /** Caches valueRef under key; the returned reference is the caller's to close, or null. */
    CloseableReference<V> cache(K key, CloseableReference<V> valueRef);

    /** A new reference to the value cached under key, or null. */
    CloseableReference<V> get(K key);

    int count(Predicate<K> predicate);

    boolean removeIf(Predicate<K> predicate);
}
