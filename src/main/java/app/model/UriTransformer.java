package app.model;

import android.net.Uri;

import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;

/**
 * The image pipeline's cache key factory: every cache key is built from the URI that
 * transformUri gives, so two spellings of one image share their cache entries.
 */
public abstract class UriTransformer extends DefaultCacheKeyFactory {

    public abstract Uri transformUri(Uri uri);

    @Override
    protected Uri getCacheKeySourceUri(Uri sourceUri) {
        return transformUri(sourceUri);
    }
}
