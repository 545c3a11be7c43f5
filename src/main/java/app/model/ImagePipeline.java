/*
 * Declares four image request calls, each returning a CacheKey: decoded fetch, encoded fetch,
 * prefetch and disk prefetch. Only the prefetch calls accept a null caller context.
 */
package app.model;

import com.facebook.imagepipeline.request.ImageRequest;
import android.net.Uri;

import com.facebook.cache.common.CacheKey;

import javax.annotation.Nullable;

public interface ImagePipeline {
	CacheKey fetchDecoded(ImageRequest request, Object callerContext);
	CacheKey fetchEncoded(ImageRequest request, Object callerContext);
	CacheKey prefetch(ImageRequest request, Uri uri, @Nullable Object callerContext);
	CacheKey prefetchToDisk(ImageRequest request, @Nullable Object callerContext);
}
