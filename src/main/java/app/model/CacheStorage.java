/*
 * Storage contract giving cache and temp files per URL, plus a cached check.
 */
package app.model;

import java.io.File;

public interface CacheStorage {

    File getCacheFile(okhttp3.HttpUrl key);

    File getTempFile(okhttp3.HttpUrl key);

    boolean isCached(String url);
}
