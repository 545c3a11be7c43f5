/*
 * Cache key backed by a single non-null string, which serves as its text form, its URI string, and
 * the basis of equality and hashing.
 */
package app.model;

import android.net.Uri;

public final class StringCacheKey implements com.facebook.cache.common.CacheKey {
    final String mKey;

    public StringCacheKey(String key) {
        // Rejecting null here lets equals, hashCode and containsUri use mKey without checks.
        if (key == null) {
            throw new NullPointerException();
        }
        mKey = key;
    }

    @Override
    public final String toString() {
        return mKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StringCacheKey) {
            return mKey.equals(((StringCacheKey) o).mKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return mKey.hashCode();
    }

    @Override
    public final boolean containsUri(Uri uri) {
        // Substring match on the URI's text: key "x/img/1" contains the URI "img".
        return mKey.contains(uri.toString());
    }

    @Override
    public final String getUriString() {
        return mKey;
    }
}
