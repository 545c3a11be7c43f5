package app.model;

import java.io.File;

/**
 * An {@link DiskCache} implementation that does nothing.
 */
public final class NullDiskCache implements DiskCache {
    @Override
    public File getFile(CacheKey key) {
        return null;
    }

    @Override
    public void putFile(CacheKey key, Callback callback) {
        // Do nothing.
    }
}
