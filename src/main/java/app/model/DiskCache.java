/*
 * Maps URLs to files in a cache directory and keeps the directory's total size under a byte limit.
 * Each URL gets a file name from the keyer, with a ".0" suffix for the temporary file and ".1" for
 * the finished one. Every lookup of either file first trims the directory, so a lookup can delete
 * other cached files. Trimming sorts files with a shared comparator and removes them from the
 * front of that order until the total falls to half the limit.
 */
package app.model;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DiskCache implements CacheStorage {
    private static final Keyer defaultKeyer = DefaultFileNameGenerator.INSTANCE;
    private final File cacheDir;
    private final long maxSize;
    private final Keyer keyer;

    public interface Keyer {
        String key(okhttp3.HttpUrl key);
    }

    public DiskCache(File root) {
        // 2 * 1024 * 1024 stays within int range before the long multiply, giving 2,147,483,648
        // bytes (2 GiB).
        this(root, defaultKeyer, 2 * 1024 * 1024 * 1024L);
    }

    public DiskCache(File cacheDir, Keyer keyer, long maxSizeBytes) {
        this.cacheDir = cacheDir;
        this.keyer = keyer;
        this.maxSize = maxSizeBytes;
        // The directory is created here and again before each lookup, so a directory deleted while
        // the cache is in use is recreated.
        if (!cacheDir.exists()) cacheDir.mkdirs();
    }

    /** The file name for a url: the hex MD5 of its text. */
    static String computeKey(okhttp3.HttpUrl key) {
        return okio.ByteString.encodeUtf8(key.toString()).md5().hex();
    }

    @Override
    public final File getTempFile(okhttp3.HttpUrl key) {
        if (!cacheDir.exists()) cacheDir.mkdirs();
        File file = new File(cacheDir, keyer.key(key) + ".0");
        // Trimming runs before the caller writes, so the new file is not counted until a later
        // lookup.
        trimToSize();
        return file;
    }

    @Override
    public final boolean isCached(String uri) {
        try {
            // Only the ".0" file is checked, so the answer comes from getTempFile and includes its
            // trim pass.
            return getTempFile(okhttp3.HttpUrl.get(uri)).exists();
        } catch (Exception err) {
            // the key parser may throw an IOException it does not declare
            if (err instanceof IOException) {
                return false;
            }
            // Only IOExceptions become "not cached"; any other exception reaches the caller
            // unchanged.
            throw err;
        }
    }
    @Override
    public final File getCacheFile(okhttp3.HttpUrl key) {
        if (!cacheDir.exists()) cacheDir.mkdirs();
        File file = new File(cacheDir, keyer.key(key) + ".1");
        trimToSize();
        return file;
    }

    private void trimToSize() {
        List<File> fileList = new ArrayList<>(Arrays.asList(cacheDir.listFiles()));
        long sum = 0;
        for (File file : fileList) {
            sum += file.length();
        }
        long maxSize = this.maxSize;
        if (sum > maxSize) {
            // delete the oldest files until the cache is down to half its limit
            Collections.sort(fileList, FileOrderComparator.INSTANCE);
            long target = maxSize / 2;
            // With the default limit, a directory holding 2.2 GiB is cut until it holds at most 1
            // GiB. The size check on the list also ends the loop once every file has been tried.
            while (sum > target && fileList.size() > 0) {
                File file = fileList.remove(0);
                long length = file.length();
                // A file that cannot be deleted still leaves the list, but its size stays in the
                // sum, so the loop moves on without counting space it did not free.
                if (file.delete()) sum -= length;
            }
        }
    }

    /**
     * Oldest first, by last-modified time, so trimToSize deletes the oldest files.
     */
    static int compareFiles(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
