package app.model;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.platform.PlatformDecoder;

/** Decodes a JPEG held in an encoded image through the platform's decoder. */
public class BitmapFactory2 {

    private final PlatformDecoder decoder;

    public BitmapFactory2(PlatformDecoder decoder) {
        this.decoder = decoder;
    }

    public CloseableReference<Bitmap> decode(EncodedImage image, Bitmap.Config config, int length) {
        image.setImageFormat(image.imageFormat);
        return decoder.decodeJPEGFromEncodedImage(image, config, null, length);
    }
}
