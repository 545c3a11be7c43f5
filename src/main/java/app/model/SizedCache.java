/*
 * Caches values under a model plus a width and height in a bounded LRU cache, reusing key objects
 * through a shared static pool. A lookup borrows a pooled key, fills it, queries the cache and
 * hands the key back; keys evicted from the cache also go back to the pool. Every pool access
 * synchronizes on the pool itself.
 */
package app.model;

import com.bumptech.glide.util.LruCache;

import java.util.Queue;

public final class SizedCache<A, B> {
    public final LruCache<SizeKey<A>, B> cache;

    public SizedCache() {
        // Capacity of 250, counted with LruCache's per-item size.
        this(250);
    }

    public SizedCache(int size) {
        cache = new LruCache(size) {
            // Evicted keys go back to the pool for reuse
            @Override
            public final void onItemEvicted(Object key, Object value) {
                SizeKey<?> sizeKey = (SizeKey<?>) ((SizeKey) key);
                Queue<SizeKey<?>> queue = SizedCache.SizeKey.KEY_POOL;
                synchronized (queue) {
                    SizedCache.SizeKey.KEY_POOL.offer(sizeKey);
                }
            }
        };
    }

    public final B get(A model, int width, int height) {
        SizeKey key = SizedCache.SizeKey.obtain(model, width, height);
        // Matches a stored key because SizeKey compares contents, not identity.
        B result = (B) cache.get(key);
        Queue queue = SizedCache.SizeKey.KEY_POOL;
        synchronized (queue) {
            // The key goes back straight after the lookup, so a later obtain may overwrite its
            // fields.
            SizedCache.SizeKey.KEY_POOL.offer(key);
        }
        return result;
    }

    public static final class SizeKey<A> {
        static final Queue<SizeKey<?>> KEY_POOL = com.bumptech.glide.util.Util.createQueue(0);
        private int height;
        private A model;
        private int width;

        public static <A> SizeKey<A> obtain(A model, int width, int height) {
            SizeKey<A> result;
            synchronized (KEY_POOL) {
                result = (SizeKey) KEY_POOL.poll();
            }
            // An empty pool falls back to a new key.
            if (result == null) {
                result = new SizeKey();
            }
            result.model = model;
            result.width = width;
            result.height = height;
            return result;
        }

        private SizeKey() {
        }

        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof SizeKey)) {
                return false;
            }
            SizeKey key = (SizeKey) o;
            // A null model throws here and in hashCode.
            return this.width == key.width && this.height == key.height && this.model.equals(key.model);
        }

        @Override
        public final int hashCode() {
            // For height 2 and width 3: (2*31+3)*31 = 2015, plus the model's hash.
            return (((this.height * 31) + this.width) * 31) + this.model.hashCode();
        }
    }
}
