/*
 * Produces a transparent bitmap of a given size. It asks the buffer pool for an encoded buffer of
 * that size, decodes the buffer as JPEG, then clears the pixels. The buffer and its EncodedImage
 * wrapper are closed before returning, and the bitmap reference passes to the caller.
 */
package app.model;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Creates bitmaps by decoding a pooled encoded buffer of the requested size.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
@ThreadSafe
public final class PooledBitmapFactory2 extends BitmapPoolBase {
    private final BitmapFactory2 bitmapFactory;
    private final BufferPool bufferPool;

    public PooledBitmapFactory2(BufferPool bufferPool, BitmapFactory2 bitmapFactory) {
        this.bufferPool = bufferPool;
        this.bitmapFactory = bitmapFactory;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public final CloseableReference<Bitmap> alloc(
            int length,
            int height,
            Bitmap.Config config) {

        // Width and height are cast to short, so only values up to 32767 pass through unchanged.
        final CloseableReference<PooledByteBuffer> jpegBuffer = this.bufferPool.createBuffer((short) length, (short) height);

        try {
            final EncodedImage encodedImage =
                    new EncodedImage(jpegBuffer);
            encodedImage.imageFormat = ImageFormats.JPEG;
            try {
                final CloseableReference<Bitmap> bitmapReference =
                        this.bitmapFactory.decode(
                                encodedImage, config, jpegBuffer.get().size());

                // Alpha is turned on before erasing, so the bitmap ends fully transparent rather
                // than keeping the decoded pixels.
                bitmapReference.get().setHasAlpha(true);
                bitmapReference.get().eraseColor(Color.TRANSPARENT);
                return bitmapReference;
            } finally {
                // Closing the image here runs before the buffer is closed, both on success and
                // when decoding throws.
                encodedImage.close();
            }
        } finally {
            jpegBuffer.close();
        }
    }
}
