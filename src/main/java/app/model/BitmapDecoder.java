/*
 * A Glide resource decoder that accepts every source it is given and wraps the source's Bitmap in
 * a BitmapResource tied to the shared BitmapCache, ignoring the requested width, height and
 * options.
 */
package app.model;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDecoder implements ResourceDecoder
{
    private final BitmapCache pool;

    public static boolean handles(final BitmapReference source, final Options options) {
        return true;
    }

    @Override
    public final boolean handles(final Object source, final Options options) {
        // The cast throws ClassCastException for any source that is not a BitmapReference.
        return handles((BitmapReference) source, options);
    }

    @Override
    public final Resource decode(final Object source, final int width, final int height, final Options options) {
        final Bitmap bitmap = ((BitmapReference) source).getBitmap();
        // A reference with no bitmap yields null instead of a resource.
        return (bitmap == null) ? null
                : new BitmapResource(bitmap, pool);
    }

    public BitmapDecoder(final BitmapCache pool) {
        this.pool = pool;
    }
}
