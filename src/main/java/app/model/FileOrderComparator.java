/*
 * Raw Comparator that orders File objects by delegating to DiskCache.compareFiles; it holds no
 * state, so the shared INSTANCE can be reused.
 */
package app.model;

import java.io.File;
import java.util.Comparator;

final class FileOrderComparator implements Comparator {
    public static final FileOrderComparator INSTANCE = new FileOrderComparator();

    public FileOrderComparator() {
    }

    @Override
    public int compare(Object first, Object second) {
        // Both arguments must be File objects; anything else fails with ClassCastException.
        return DiskCache.compareFiles((File) first, (File) second);
    }
}
