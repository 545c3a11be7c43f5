/*
 * Caches values by key behind CloseableReferences. The entries cache holds every live entry;
 * lruEntries holds the subset that no client holds and that is not orphaned, in the order they
 * became idle, and only that subset is evicted. Each reference handed out counts as a client, and
 * closing it can put the entry back in the queue. putEntry, get, count and each client release end
 * by refreshing the limits and trimming the queue, closing evicted values outside the lock.
 */
package app.model;

import com.facebook.common.internal.Supplier;

import com.facebook.common.references.CloseableReference;
import com.facebook.common.references.ResourceReleaser;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.android.internal.util.Predicate;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public final class TwoLevelCache<K, V> implements MemoryCache<K, V> {
    @GuardedBy("this")
    final SizedLruCache<K, CacheEntry<K, V>> lruEntries;
    @GuardedBy("this")
    final Map<Bitmap, Object> liveBitmaps = new WeakHashMap<>();
    @GuardedBy("this")
    final SizedLruCache<K, CacheEntry<K, V>> entries;
    /**
     * Limits read by position: first and second cap the bytes and count of all entries, third and
     * fourth cap the idle queue, and fifth caps a single value.
     */
    @GuardedBy("this")
    protected FiveIntHolder params;
    /**
     * Minimum interval between reloads of params from the supplier.
     */
    static final long maxAgeMs = TimeUnit.MINUTES.toMillis(5);
    @GuardedBy("this")
    private long lastTrimTimeMs;
    private final Supplier<FiveIntHolder> paramsSupplier;
    private final Trimmer trimmer;
    private final ItemSizer<V> sizer;

    public interface EvictionListener<K> {
    }

    public interface Trimmer {
    }

    public TwoLevelCache(ItemSizer<V> sizer, Trimmer trimmer, Supplier<FiveIntHolder> paramsSupplier, ProcessContext processContext, boolean isControlledByMemoryManager) {
        this.sizer = sizer;
        // Both caches size an entry by the value its reference holds, so moving an entry between
        // them moves its full size.
        this.lruEntries = new SizedLruCache<>(new ItemSizer<CacheEntry<K, V>>() {
            @Override
            public final int sizeOf(CacheEntry<K, V> entry) {
                return sizer.sizeOf(entry.valueRef.get());
            }
        });
        this.entries = new SizedLruCache<>(new ItemSizer<CacheEntry<K, V>>() {
            @Override
            public final int sizeOf(CacheEntry<K, V> entry) {
                return sizer.sizeOf(entry.valueRef.get());
            }
        });
        this.trimmer = trimmer;
        this.paramsSupplier = paramsSupplier;
        this.params = this.paramsSupplier.get();
        this.lastTrimTimeMs = SystemClock.uptimeMillis();
        if (isControlledByMemoryManager) {
            ProcessContext.register(new ProcessContext.Callback() {
            });
        }
    }

    @Override
    public final CloseableReference<V> cache(K key, CloseableReference<V> valueRef) {
        return this.putEntry(key, valueRef, null);
    }

    public final CloseableReference<V> putEntry(K key, CloseableReference<V> valueRef, @Nullable EvictionListener<K> listener) {
        if (key == null) {
            throw new NullPointerException();
        }
        if (valueRef == null) {
            throw new NullPointerException();
        }
        this.refreshParams();
        CloseableReference<V> result = null;
        CloseableReference<V> uncached;
        synchronized (this) {
            // Any previous entry for the key leaves both caches and is orphaned. Its cache-held
            // reference is taken for closing only when no client holds it; otherwise the last
            // client's release closes it.
            this.lruEntries.remove(key);
            CacheEntry<K, V> oldEntry = this.entries.remove(key);
            if (oldEntry != null) {
                this.markOrphaned(oldEntry);
                uncached = this.getReleasableValue(oldEntry);
            } else {
                uncached = null;
            }
            // A value that breaks the limits is not cached and null is returned. The cache only
            // ever keeps its own clone, never the caller's reference.
            if (this.canCache(valueRef.get())) {
                CacheEntry<K, V> newEntry = new CacheEntry<>(key, valueRef, listener);
                this.entries.put(key, newEntry);
                // The returned reference counts as a client, so the new entry starts outside the
                // idle queue.
                result = this.acquireValue(newEntry);
            }
        }
        CloseableReference.closeSafely(uncached);
        this.trimToParams();
        return result;
    }

    private synchronized boolean canCache(V imageResult) {
        int valueSizeInBytes = this.sizer.sizeOf(imageResult);
        // The value alone must fit under fifth, the in-use count must stay below second, and
        // in-use bytes plus the value must fit under first. E.g. with first at 4 MiB and 3.5 MiB
        // in use, a 1 MiB value is rejected because 3.5 exceeds 4 - 1 = 3.
        return valueSizeInBytes <= params.fifth
                && this.getExclusiveCount() <= this.params.second - 1
                && this.getExclusiveSizeInBytes() <= this.params.first - valueSizeInBytes;
    }

    @Override
    @Nullable
    public final CloseableReference<V> get(K key) {
        if (key == null) {
            throw new NullPointerException();
        }
        CloseableReference<V> ref = null;
        synchronized (this) {
            // Taking the key out of the idle queue and then adding a client keeps the entry from
            // being evicted while it is referenced.
            this.lruEntries.remove(key);
            CacheEntry<K, V> oldEntry = this.entries.get(key);
            if (oldEntry != null) {
                ref = this.acquireValue(oldEntry);
            }
        }
        this.refreshParams();
        this.trimToParams();
        return ref;
    }

    private synchronized CloseableReference<V> acquireValue(CacheEntry<K, V> entry) {
        this.addClient(entry);
        // Hands out a fresh reference to the underlying value. Closing it drops this client, puts
        // a non-orphaned entry with no clients left back at the end of the idle queue, and closes
        // the cache's reference if the entry was orphaned meanwhile.
        return CloseableReference.of(entry.valueRef.get(), new ResourceReleaser<V>() {
            @Override
            public final void release(V value) {
                if (entry == null) {
                    throw new NullPointerException();
                }
                CloseableReference<V> toClean;
                synchronized (TwoLevelCache.this) {
                    TwoLevelCache.this.removeClient(entry);
                    TwoLevelCache.this.moveToLru(entry);
                    toClean = TwoLevelCache.this.getReleasableValue(entry);
                }
                CloseableReference.closeSafely(toClean);

                TwoLevelCache.this.refreshParams();
                TwoLevelCache.this.trimToParams();
            }
        });
    }

    private synchronized boolean moveToLru(CacheEntry<K, V> entry) {
        if (entry.orphaned || entry.clientCount != 0) {
            return false;
        } else {
            // Re-inserting at the end means the most recently released entries are evicted last.
            this.lruEntries.put(entry.key, entry);
            return true;
        }
    }

    /**
     * Removes every entry whose key matches (all entries for a null predicate) from both caches,
     * orphans them, closes the cache's references that no client holds, and returns how many left
     * the main cache.
     */
    @Override
    public final int count(Predicate<K> predicate) {
        ArrayList<CacheEntry<K, V>> matchingLruEntries;
        ArrayList<CacheEntry<K, V>> matchingEntriesxx;
        synchronized (this) {
            matchingLruEntries = this.lruEntries.removeMatching(predicate);
            matchingEntriesxx = this.entries.removeMatching(predicate);
            this.markEvicted(matchingEntriesxx);
        }

        this.closeValues(matchingEntriesxx);
        if (matchingLruEntries != null) {

        }

        this.refreshParams();
        this.trimToParams();
        return matchingEntriesxx.size();
    }

    /**
     * Only tests whether any stored key matches; nothing is removed.
     */
    @Override
    public final synchronized boolean removeIf(Predicate<K> predicate) {
        return !this.entries.getMatchingEntries(predicate).isEmpty();
    }

    private synchronized void refreshParams() {
        // Reloads only once maxAgeMs has passed on the uptime clock. E.g. after a reload at 0 ms,
        // a call at 299,999 ms returns early and one at 300,000 ms reloads.
        if (this.lastTrimTimeMs + maxAgeMs > SystemClock.uptimeMillis()) {
            return;
        }
        this.lastTrimTimeMs = SystemClock.uptimeMillis();
        this.params = this.paramsSupplier.get();
    }

    // 按缓存参数淘汰多余的条目
    private void trimToParams() {
        ArrayList<CacheEntry<K, V>> oldEntries;
        synchronized (this) {
            // The idle-queue limits shrink by what clients hold. With first and third at 4 MiB and
            // 3 MiB in use, the queue may keep min(4, 4 - 3) = 1 MiB.
            oldEntries = this.collectEvictable(Math.min(this.params.fourth, this.params.second - this.getExclusiveCount()), Math.min(this.params.third, this.params.first - this.getExclusiveSizeInBytes()));
            this.markEvicted(oldEntries);
        }

        // Evicted entries came from the idle queue and so have no clients, so each cache reference
        // is closed here, after the lock is released.
        this.closeValues(oldEntries);
        if (oldEntries != null) {

        }

    }

    @Nullable
    private synchronized ArrayList<CacheEntry<K, V>> collectEvictable(int maxCount, int maxSizeInBytes) {
        // Negative limits, which arise when clients hold more than the totals allow, clamp to 0
        // and force the whole idle queue out.
        maxCount = Math.max(maxCount, 0);
        maxSizeInBytes = Math.max(maxSizeInBytes, 0);
        if (this.lruEntries.getCount() <= maxCount && this.lruEntries.getSizeInBytes() <= maxSizeInBytes) {
            return null;
        } else {
            ArrayList<CacheEntry<K, V>> evictedEntries = new ArrayList<>();//最少最近使用
            while (this.lruEntries.getCount() > maxCount || this.lruEntries.getSizeInBytes() > maxSizeInBytes) {
                // Evicts from the front, the entry idle longest. Every queued key is also in
                // entries, so the matching remove yields a non-null entry.
                K key = this.lruEntries.getFirstKey();
                this.lruEntries.remove(key);
                evictedEntries.add(this.entries.remove(key));
            }

            return evictedEntries;
        }
    }

    private void closeValues(@Nullable ArrayList<CacheEntry<K, V>> oldEntries) {
        if (oldEntries != null) {
            for (CacheEntry<K, V> entry : oldEntries) {
                CloseableReference.closeSafely(this.getReleasableValue(entry));
            }
        }
    }

    private synchronized void markEvicted(@Nullable ArrayList<CacheEntry<K, V>> entries) {
        if (entries != null) {
            for (CacheEntry<K, V> entry : entries) {
                this.markOrphaned(entry);
            }
        }
    }

    private synchronized void markOrphaned(CacheEntry<K, V> entry) {
        if (entry == null) {
            throw new NullPointerException();
        }
        // An entry can be orphaned only once; a second attempt throws IllegalStateException.
        if (!!entry.orphaned) {
            throw new IllegalStateException();
        }
        entry.orphaned = true;
    }

    private synchronized void addClient(CacheEntry<K, V> entry) {
        if (entry == null) {
            throw new NullPointerException();
        }
        if (!!entry.orphaned) {
            throw new IllegalStateException();
        }
        ++entry.clientCount;
    }

    private synchronized void removeClient(CacheEntry<K, V> entry) {
        if (entry == null) {
            throw new NullPointerException();
        }
        // Each release must match an earlier addClient, so the count never drops below zero.
        if (!(entry.clientCount > 0)) {
            throw new IllegalStateException();
        }
        --entry.clientCount;
    }

    @Nullable
    private synchronized CloseableReference<V> getReleasableValue(CacheEntry<K, V> entry) {
        if (entry == null) {
            throw new NullPointerException();
        }
        // The cache's reference is returned for closing only when the entry is orphaned and no
        // client holds it.
        return entry.orphaned && entry.clientCount == 0 ? entry.valueRef : null;
    }

    public final synchronized int getExclusiveCount() {
        return this.entries.getCount() - this.lruEntries.getCount();
    }

    public final synchronized int getExclusiveSizeInBytes() {
        return this.entries.getSizeInBytes() - this.lruEntries.getSizeInBytes();
    }

    static final class CacheEntry<K, V> {
        public final K key;
        public final CloseableReference<V> valueRef;
        public int clientCount;
        public boolean orphaned;
        @Nullable
        public final EvictionListener<K> listener;

        CacheEntry(K key, CloseableReference<V> valueRef, @Nullable EvictionListener<K> listener) {
            if (key == null) {
                throw new NullPointerException();
            }
            this.key = key;
            // The entry owns a clone, so the caller's reference stays the caller's to close; a
            // null clone is rejected with NullPointerException.
            CloseableReference<V> clone = CloseableReference.cloneOrNull(valueRef);
            if (clone == null) {
                throw new NullPointerException();
            }
            this.valueRef = clone;
            this.clientCount = 0;
            this.orphaned = false;
            this.listener = listener;
        }
    }
}
