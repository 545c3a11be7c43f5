package app.model;

import java.io.File;

public interface CacheStorage {

    File getCacheFile(CacheKey key);

    File getTempFile(CacheKey key);

    boolean isCached(String url);
}
