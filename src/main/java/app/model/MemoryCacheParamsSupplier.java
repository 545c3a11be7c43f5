/*
 * Builds cache limits from the JVM's maximum heap size. It picks a byte budget in three steps and
 * leaves the count limits at Integer.MAX_VALUE.
 */
package app.model;

import com.facebook.common.internal.Supplier;

public final class MemoryCacheParamsSupplier implements Supplier {
    public MemoryCacheParamsSupplier() {
    }

    @Override
    public final Object get() {
        int maxCacheSize = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
        int maxMemoryCacheSize;
        // The heap ceiling is capped to fit an int. Below 16 MiB the budget is 1 MiB, below 32 MiB
        // it is 2 MiB, and otherwise it is 4 MiB.
        if (maxCacheSize < 16777216) {
            maxMemoryCacheSize = 1048576;
        } else if (maxCacheSize < 33554432) {
            maxMemoryCacheSize = 2097152;
        } else {
            maxMemoryCacheSize = 4194304;
        }

        // The fifth slot, the largest single value allowed, gets one eighth of the budget, e.g.
        // 512 KiB for 4 MiB.
        int smallCacheRatio = maxMemoryCacheSize / 8;
        return new FiveIntHolder(maxMemoryCacheSize, 2147483647, maxMemoryCacheSize, 2147483647, smallCacheRatio);
    }
}
