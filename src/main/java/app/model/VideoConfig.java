/*
 * Describes a video clip by path, offsets, volume and flags, plus an optional cache key. Equality
 * and hashing depend on the path alone.
 */
package app.model;

import android.text.TextUtils;

public final class VideoConfig {
    public String cacheKey;
    public EditConfig source;
    public String path;
    public int startOffset = 0;
    public int endOffset = 0;
    public int volume = 100;
    public int flags = 0;

    public final boolean hasCacheKey() {
        return !TextUtils.isEmpty(this.cacheKey);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof VideoConfig) {
            VideoConfig config = (VideoConfig) o;
            // A null or empty path is never equal to anything, including the same config.
            return !android.text.TextUtils.isEmpty(path) && path.equals(config.path);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
