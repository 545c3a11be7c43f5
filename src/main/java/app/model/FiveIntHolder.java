package app.model;

import com.facebook.imagepipeline.cache.MemoryCacheParams;

/**
 * The limits of a memory cache, as Fresco's MemoryCacheParams, under the names the cache code
 * reads: first the total size in bytes, second the number of entries, third and fourth the size
 * and entries of the eviction queue, fifth the largest single entry in bytes.
 */
public class FiveIntHolder extends MemoryCacheParams {

    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;

    public FiveIntHolder(int maxCacheSize, int maxCacheEntries, int maxEvictionQueueSize,
            int maxEvictionQueueEntries, int maxCacheEntrySize) {
        super(maxCacheSize, maxCacheEntries, maxEvictionQueueSize, maxEvictionQueueEntries, maxCacheEntrySize);
        this.first = maxCacheSize;
        this.second = maxCacheEntries;
        this.third = maxEvictionQueueSize;
        this.fourth = maxEvictionQueueEntries;
        this.fifth = maxCacheEntrySize;
    }
}
