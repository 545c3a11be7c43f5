package app.model;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.imageformat.ImageFormat;

/**
 * Fresco's encoded image with its format as a field; BitmapFactory2 hands the field on to the
 * image before it decodes.
 */
public class EncodedImage extends com.facebook.imagepipeline.image.EncodedImage {

    public ImageFormat imageFormat = ImageFormat.UNKNOWN;

    public EncodedImage(CloseableReference<PooledByteBuffer> buffer) {
        super(buffer);
    }
}
