package app.model;

import java.io.File;

/**
 * An {@link DiskCache} implementation that does nothing.
 */
public final class NullDiskCache implements DiskCache {
    @Override
    public File getFile(okhttp3.HttpUrl key) {
        return null;
    }

    @Override
    public void putFile(okhttp3.HttpUrl key, Callback callback) {
        // Do nothing.
    }
}
