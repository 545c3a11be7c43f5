package app.model;

import com.facebook.imagepipeline.request.ImageRequest;
import android.net.Uri;

import javax.annotation.Nullable;

public interface ImagePipeline {
	CacheKey2 fetchDecoded(ImageRequest request, Object callerContext);
	CacheKey2 fetchEncoded(ImageRequest request, Object callerContext);
	/**
	 * Only prefetch takes a Uri, and both prefetch methods accept a null callerContext.
	 */
	CacheKey2 prefetch(ImageRequest request, Uri uri, @Nullable Object callerContext);
	CacheKey2 prefetchToDisk(ImageRequest request, @Nullable Object callerContext);
}
