/*
 * Blurs each decoded image through a static helper and hands the result back to the image pipeline
 * as a reference whose release goes to a shared recycler. The constructor rejects a non-positive
 * scale factor. The four settings are fixed at construction, so the cache key is built once from
 * them and then reused.
 */
package app.model;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;

import android.graphics.Bitmap;

import java.util.Locale;

public final class BlurPostProcessor extends BasePostprocessor {
    /**
     * Built on the first getPostprocessorCacheKey call and returned unchanged afterwards. One key
     * per instance suffices because every input to it is final.
     */
    private CacheKey cacheKey;

    private final int radius;

    private final int scaleFactor;

    private final int mWidth;

    private final int mHeight;

    public BlurPostProcessor(int radius, int scaleFactor, int mWidth, int mHeight) {
        // Only scaleFactor is checked: 0 or -3 throws IllegalArgumentException, while any radius,
        // width or height is accepted as given.
        if ((scaleFactor > 0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException();
        }
        this.radius = radius;
        this.scaleFactor = scaleFactor;
        this.mWidth = mWidth;
        this.mHeight = mHeight;
    }

    @Override
    public final CloseableReference<Bitmap> process(Bitmap bitmap, PlatformBitmapFactory bitmapFactory) {
        Bitmap blurred = ErrorLogger2.blur(bitmap, mWidth, mHeight, radius, scaleFactor);
        CloseableReference reference = null;
        try {
            // The recycler is created on first use and then shared by every instance, and by every
            // later call.
            if (BitmapRecycler.instance == null) {
                BitmapRecycler.instance = new BitmapRecycler();
            }
            // The local reference owns the blurred bitmap. The caller gets a clone, and the
            // finally block closes the local handle, so the bitmap goes to the recycler only when
            // the caller's clone is closed as well.
            reference = CloseableReference.of(blurred, BitmapRecycler.instance);
            return CloseableReference.cloneOrNull(reference);
        } finally {
            CloseableReference.closeSafely(reference);
        }
    }

    @Override
    public final CacheKey getPostprocessorCacheKey() {
        if (cacheKey == null) {
            String key = String.format((Locale) null, "", Integer.valueOf(radius), Integer.valueOf(scaleFactor),
                    Integer.valueOf(mWidth), Integer.valueOf(mHeight));
            cacheKey = new SimpleCacheKey(key);
        }
        return cacheKey;
    }

    @Override
    public final String getName() {
        return "ExampleBlurPostProcessor";
    }
}
