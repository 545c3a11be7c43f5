package app.model;

import com.facebook.common.references.CloseableReference;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

import com.facebook.imagepipeline.nativecode.Bitmaps;

import javax.annotation.concurrent.ThreadSafe;

@TargetApi(21)
@ThreadSafe
public final class PooledBitmapFactory extends BitmapPoolBase {

    private final ResourcePool mPool;

    public PooledBitmapFactory(ResourcePool pool) {
        mPool = pool;
    }

    @Override
    public final CloseableReference<Bitmap> createBitmap(final int inWidth, final int inHeight,
                                                         final Bitmap.Config config) {
        // The pool is keyed by byte size rather than by dimensions, so the bitmap it returns is
        // reconfigured to the requested width, height and config before use.
        final int allocationSize = BitmapSizer.computeSize(inWidth, inHeight, config);
        final Bitmap bitmap = (Bitmap) mPool.get(allocationSize);
        Bitmaps.reconfigureBitmap(bitmap, inWidth, inHeight, config);
        // mPool is passed along with the bitmap as the resource pool of the returned reference.
        return CloseableReference.of(bitmap,
                mPool);
    }
}
