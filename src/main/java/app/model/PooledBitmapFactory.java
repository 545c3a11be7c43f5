/*
 * Creates Bitmaps by taking one from the pool sized in bytes for the requested width, height and
 * config, then reconfiguring it in place. The result is wrapped in a CloseableReference whose
 * releaser is that same pool, so closing the reference hands the bitmap back.
 */
package app.model;

import com.facebook.common.references.CloseableReference;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

import com.facebook.imagepipeline.memory.BitmapPool;
import com.facebook.imageutils.BitmapUtil;

import javax.annotation.concurrent.ThreadSafe;

@TargetApi(21)
@ThreadSafe
public final class PooledBitmapFactory extends BitmapPoolBase {

    private final BitmapPool mPool;

    public PooledBitmapFactory(BitmapPool pool) {
        mPool = pool;
    }

    @Override
    public final CloseableReference<Bitmap> createBitmap(final int inWidth, final int inHeight,
                                                         final Bitmap.Config config) {
        // Byte size from dimensions and config. For example, 100×50 with ARGB_8888 at 4 bytes per
        // pixel gives 20000.
        final int allocationSize = BitmapUtil.getSizeInByteForBitmap(inWidth, inHeight, config);
        final Bitmap bitmap = mPool.get(allocationSize);
        // Reconfigure reuses the pooled memory. It throws IllegalArgumentException if that
        // allocation is smaller than the new size needs.
        bitmap.reconfigure(inWidth, inHeight, config);
        return CloseableReference.of(bitmap,
                mPool);
    }
}
