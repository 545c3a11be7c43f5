/*
 * Supplies the cache storage and HTTP client the proxy uses. Builder fills in defaults for unset
 * fields and returns a view over its own fields.
 */
package app.model;

import android.content.Context;

import java.io.File;

public interface ProxyConfig {

    CacheStorage getCacheStorage();

    okhttp3.OkHttpClient getSourceFactory();

    final class Builder {
        private static final File DEFAULT_CACHE_DIR = new File(".proxy_cache");
        private final Context context;
        public okhttp3.OkHttpClient sourceFactory;
        public CacheStorage cacheStorage;
        private int maxCacheSize;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The defaults are a DiskCache in the context's external cache directory, a maxCacheSize
         * of 8 and a new OkHttpClient. The returned config reads the builder's fields on every
         * call, so later changes to the builder show through.
         */
        public final ProxyConfig build() {
            if (this.cacheStorage == null) {
                this.cacheStorage = new DiskCache(this.context.getExternalCacheDir());
            }
            if (this.maxCacheSize == 0) {
                this.maxCacheSize = 8;
            }
            if (this.sourceFactory == null) {
                this.sourceFactory = new okhttp3.OkHttpClient();
            }
            return new ProxyConfig() {
                @Override
                public final CacheStorage getCacheStorage() {
                    return Builder.this.cacheStorage;
                }

                @Override
                public final okhttp3.OkHttpClient getSourceFactory() {
                    return Builder.this.sourceFactory;
                }
            };
        }
    }
}
